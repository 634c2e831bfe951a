#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR dependency on the class
# path (in target/classes), makes R for the app and for each AAR package with Debian's aapt, writes
# the compiled resources (.ap_, assets included) and tells Robolectric where they are.
set -euo pipefail
base=$1
target=$2
aars=$target/aar
classes=$target/classes
res_args=()
packages=()
mkdir -p "$classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
  done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" \
  --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.belnebex.world
PROPS
