#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources) with the build directory (default target): unpacks
# the AARs that Maven copied into its aar/, then has Debian's aapt make R.java (for the app, for
# com.umeng.umcrash and for each linked library) and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
build=${1:-target}
aar=$build/aar
out=$build/generated-sources/r
mkdir -p "$out"
res=()
pkgs=com.umeng.umcrash
for f in "$aar"/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] || (mkdir "$d" && cd "$d" && jar xf "../$(basename "$f")")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" --extra-packages "$pkgs" -F "$build/resources.ap_"
