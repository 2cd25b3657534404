#!/usr/bin/env bash
# Android resource step for a Maven build (no Android SDK, no Gradle). Usage: aapt.sh BASEDIR TARGETDIR
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has listed the AARs in
# target/aar/main.txt (runtime) and all.txt (with test scope). Unpacks each AAR, puts its classes in
# target/(test-)classes, runs aapt over src/main/res and the AARs' res (R.java for the app and each library
# package, and target/aapt/resources.ap_), and writes Robolectric's test_config.properties.
set -euo pipefail

BASEDIR=$(cd "${1:?basedir}" && pwd)
TARGET=${2:?target dir}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # zip destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

X=$TARGET/aar/x
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt
rm -rf "$X" "$GEN" "$OUT"
mkdir -p "$X" "$GEN" "$OUT" "$TARGET/classes" "$TARGET/test-classes"

IFS=: read -r -a main_aars < "$TARGET/aar/main.txt" || true
IFS=: read -r -a all_aars < "$TARGET/aar/all.txt" || true
is_main() { local a; for a in "${main_aars[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$BASEDIR/src/main/res")   # first -S wins on duplicates: app res first
packages=()
for aar in "${all_aars[@]}"; do
  dir=$X/$(basename "$aar" .aar)
  unpack "$aar" "$dir"
  if is_main "$aar"; then classes=$TARGET/classes; else classes=$TARGET/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unpack "$jar" "$classes"; fi
  done
  is_main "$aar" || continue                       # test-only AARs: classes only
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  # a non-empty R.txt means the library's code reads <its package>.R
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

asset_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then asset_args=(-A "$BASEDIR/src/main/assets"); fi
extra_args=()
if [ ${#packages[@]} -gt 0 ]; then extra_args=(--extra-packages "$(IFS=:; echo "${packages[*]}")"); fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" "${extra_args[@]}" \
  -F "$OUT/resources.ap_"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt: R for $APP_PACKAGE + ${#packages[@]} library packages, $(( ${#res_args[@]} / 2 )) res dirs, ${#all_aars[@]} AARs -> $OUT/resources.ap_"
