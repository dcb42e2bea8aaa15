#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar (classes.jar into TARGET/classes, res into
# TARGET/aar-res), then runs aapt over the app's and the libraries' res: R.java for the app and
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
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --custom-package "$package" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$package
PROPS
