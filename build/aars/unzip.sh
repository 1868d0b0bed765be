#!/usr/bin/env bash
# Unzips each AAR that build/aars/pom.xml copied into target/aar/files into target/aar/<artifactId>.
set -euo pipefail
cd "$(dirname "$0")/../../target/aar"
for f in files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -f "$n/AndroidManifest.xml" ] || [ "$f" -nt "$n/AndroidManifest.xml" ]; then
    rm -rf "$n"; unzip -qo "$f" -d "$n"; touch "$n/AndroidManifest.xml"
    # SmartRefreshLayout is built against the old support library: point it at AndroidX
    case "$n" in refresh-*) java -cp files/asm.jar:files/asm-commons.jar ../../build/aars/Jetify.java "$n/classes.jar" ;; esac
  fi
done
