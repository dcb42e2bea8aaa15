#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar (classes.jar into TARGET/classes, res into
# TARGET/aar-res), then runs aapt2 over the app's and the libraries' res: R.java for the app and
# the library packages, and the resource package that Robolectric loads (test_config.properties).
set -euo pipefail
target=$(cd "$1" && pwd) framework=$2 package=$3 extra=$4
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'res/*' 2>/dev/null || true)
    [ -f "$dir/classes.jar" ] && (cd "$target/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    [ -d "$dir/res" ] && python3 build/fixres.py "$dir/res"
  fi
  if [ -d "$dir/res" ] && [ "$name" != "${name#monitor}" ]; then continue; fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
# aapt2 (Debian's aapt package) keeps every type id that public.xml pins, anim (0x01) included.
mkdir -p "$target/aapt2"
aapt2 compile --dir src/main/res -o "$target/aapt2/app.zip"
overlays=()
for res in "${res_args[@]}"; do
  [ "$res" = -S ] && continue
  zip="$target/aapt2/$(basename "$(dirname "$res")").zip"
  [ -f "$zip" ] || aapt2 compile --dir "$res" -o "$zip"
  overlays+=(-R "$zip")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml "${assets[@]}" \
  --java "$target/generated-sources/r" --custom-package "$package" --extra-packages "$extra" \
  --auto-add-overlay --no-version-vectors "${overlays[@]}" -R "$target/aapt2/app.zip"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$package
PROPS
