#!/usr/bin/env bash
# Build step run by Maven (generate-sources): stages the sources that are in the build and
# compiles src/main/res with the AARs' res into target/resources.ap_ and R.java (Debian's aapt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
rm -rf "$T/staged" "$T/libres" "$T/generated-sources/r"
mkdir -p "$T/staged/java" "$T/libres" "$T/generated-sources/r"

# build/sources.txt (or $SOURCES_LIST): a path under src/main/java a line (folder or file); "-path" leaves it out again
while read -r line; do
  case "$line" in ''|'#'*) continue ;; -*) rm -rf "$T/staged/java/${line#-}" ;;
    *) (cd src/main/java && cp -r --parents $line "$T/staged/java/") ;; esac
done < "${SOURCES_LIST:-build/sources.txt}"

# library res, with the few fixes aapt 10 needs; -v30 and newer folders stay out
res=() pkgs=()
for d in target/aar/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$T/libres/$n"
    find "$T/libres/$n" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    find "$T/libres/$n" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$T/libres/$n" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$T/libres/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "com.common.ad:${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --custom-package com.common.module --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
