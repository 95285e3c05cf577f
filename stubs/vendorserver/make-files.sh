#!/bin/bash
# Stand-in data for the vendor's download servers (see VendorServer.java): regenerates every voice pack the app can ask
# for, each holding the placeholder clips (short tones made with sox) that its voice type asks for: a folder for each
# fixed-list pack of Languages.kt and each entry of the flag catalogue, and for each member of EvvaVikVoice.json a
# RAR 4 archive with stored entries and the clips at its root (written by python3; no RAR tool is packaged here); then
# the flag images (python3). Run from the repository root: bash stubs/vendorserver/make-files.sh
set -e
files=stubs/vendorserver/files
clips() { # folder, voice type: en (English-like), fr, ko or zh (Chinese-like)
  local dir=$1 f=300
  local names="000 $(seq -f '00%g' 1 9) $(seq -f '01%g' 1 9) $(seq -f '0%g0' 1 9) $(seq -f '%g00' 1 7) point 999"
  local en="and degree_c degree_f your_body_temperature_is your_body_temperature_was"
  case $2 in
    zh) names="$names centigrade fahrenheit du" ;;
    en) names="$names $en" ;;
    fr) names="$names $en percent $(seq -f '0%g1' 2 7)" ;;
    ko) names="$names $en is was" ;; # VoiceSpeaker reads a Korean pack as an English one
  esac
  rm -rf "$dir"
  mkdir -p "$dir"
  for n in $names; do
    sox -n -r 8000 -c 1 "$dir/$n.mp3" synth 0.1 sine $f
    f=$((f + 20))
  done
}
download=$files/www.vendor.example/download
for pack in Taiwanese:zh Hakka:zh english:en es:en de:en fr:fr italian:en vietnamese:en; do
  clips $download/${pack%:*} ${pack#*:}
done

# One archive per catalogue member, its voice type from the member's rule (a LanguageType ordinal).
packs=$files/language-packs.example
tmp=$(mktemp -d)
rm -f $packs/*.rar
python3 -c '
import json, sys
types = {1: "zh", 3: "fr", 11: "zh", 14: "ko", 15: "zh"}
for m in json.load(open(sys.argv[1]))["members"]:
    print(m["fileName"], types.get(m["rule"], "en"))' $packs/EvvaVikVoice.json |
while read -r name type; do
  clips "$tmp/$name" $type
  python3 - "$packs/$name" "$tmp/$name"/* <<'PY'
import os, struct, sys, zlib
def block(kind, flags, body, extra=b''):  # RAR 4 block: CRC16 (low half of CRC-32), type, flags, size, body
    head = struct.pack('<BHH', kind, flags, 7 + len(body)) + body
    return struct.pack('<H', zlib.crc32(head) & 0xFFFF) + head + extra
dos_time = ((2017 - 1980) << 25) | (11 << 21) | (6 << 16)
out = b'Rar!\x1a\x07\x00' + block(0x73, 0, bytes(6))
for path in sorted(sys.argv[2:]):
    data, name = open(path, 'rb').read(), os.path.basename(path).encode()
    # pack and unpacked size, host MS-DOS, CRC-32, time, version 2.9, method store (0x30), name length, attributes
    body = struct.pack('<IIBIIBBHI', len(data), len(data), 0, zlib.crc32(data), dos_time, 29, 0x30, len(name), 0x20) + name
    out += block(0x74, 0x8000, body, data)
open(sys.argv[1], 'wb').write(out + block(0x7B, 0x4000, b''))
PY
done
rm -rf "$tmp"

mkdir -p $files/www.vendor.example/app/flags
python3 - $files/www.vendor.example/app/flags <<'PY'
import struct, sys, zlib
def png(name, rows):  # rows of (r, g, b) pixels
    raw = b''.join(b'\0' + bytes(c for px in row for c in px) for row in rows)
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    open(sys.argv[1] + '/' + name, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', len(rows[0]), len(rows), 8, 2, 0, 0, 0))
                                             + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))
png('it.png', [[(0, 146, 70)] * 6 + [(255, 255, 255)] * 6 + [(206, 43, 55)] * 6] * 12)
png('vn.png', [[(255, 255, 0) if (x - 9) ** 2 + (y - 6) ** 2 < 9 else (218, 37, 29) for x in range(18)] for y in range(12)])
PY
