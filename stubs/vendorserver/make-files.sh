#!/bin/bash
# Stand-in data for the vendor's download servers (see VendorServer.java): regenerates the placeholder voice clips
# (short tones made with sox, named as each language's Voice...Type asks for), the flag images (python3) and copies
# the test RAR pack. Run from the repository root: bash stubs/vendorserver/make-files.sh [path of test.rar]
set -e
files=stubs/vendorserver/files
clips() { # folder, extra clip names...
  local dir=$files/www.vendor.example/download/$1; shift
  mkdir -p "$dir"
  local names="000 $(seq -f '00%g' 1 9) $(seq -f '01%g' 1 9) $(seq -f '0%g0' 1 9) $(seq -f '%g00' 1 7) point degree_c degree_f your_body_temperature_is your_body_temperature_was 999 $*"
  local f=300
  for n in $names; do
    sox -n -r 8000 -c 1 "$dir/$n.mp3" synth 0.1 sine $f
    f=$((f + 20))
  done
}
clips english and
clips italian
clips vietnamese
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
mkdir -p $files/language-packs.example
cp "${1:-../shared/data/test.rar}" $files/language-packs.example/cantonese.rar
