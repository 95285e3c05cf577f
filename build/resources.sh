#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): puts the AARs' classes on the class paths and links all
# resources with Debian's aapt into one resource APK that Robolectric loads (see README, "Build").
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x $T/aar-res $T/aapt $T/generated-sources/aapt

# Unzip each AAR once; its classes.jar (and libs/*.jar) go to target/classes, or target/test-classes for test-only AARs.
for aar in $(find $T/aars/all -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  x=$T/aar-x/$name
  [ -d "$x" ] || { mkdir -p "$x"; unzip -q -o "$aar" -d "$x"; }
  out=$T/test-classes
  [ -n "$(find $T/aars/main -name "$name.aar")" ] && out=$T/classes
  if [ ! -e "$x/.unpacked" ]; then
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    touch "$x/.unpacked"
  fi
done

# The libraries' resources, rewritten where Debian's aapt v1 (API 29 framework) can't read them.
res_args=(); packages=()
for x in $T/aar-x/*/; do
  name=$(basename "$x")
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    r=$T/aar-res/$name
    if [ ! -d "$r" ]; then
      cp -r "$x/res" "$r"
      find "$r" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/android:lStar/android_lStar/g' {} +
    fi
    res_args+=(-S "$r")
  fi
done
mkdir -p $T/aar-res/lstar/values
echo '<resources><attr name="android_lStar" format="float"/></resources>' > $T/aar-res/lstar/values/lstar.xml
res_args+=(-S $T/aar-res/lstar)

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.evvavik.bbt_evvavik$' | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${res_args[@]}" \
  -A src/main/assets --extra-packages "$extra" -J $T/generated-sources/aapt -F $T/aapt/resources.ap_
# The app's R stays the committed src/main/java/.../R.java.
rm -f $T/generated-sources/aapt/com/evvavik/bbt_evvavik/R.java

# Where Robolectric finds the resource APK and the manifest.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evvavik.bbt_evvavik
PROPS
