#!/usr/bin/env bash
# Unpacks the aar dependencies into the class folders and builds R and the resource apk with aapt.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/test-classes/com/android/tools" "$gen" "$target/aar-res"
resdirs=()
for aar in "$target"/aar/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out="$target/aar-res/$name"
    rm -rf "$out" && mkdir -p "$out"
    unzip -qo "$aar" -d "$out"
    dest="$target/classes"
    # test-only aars go beside the test classes, where surefire does not scan them for tests
    case "$name" in monitor-*|espresso-*|core-*|ext-junit-*|runner-*) dest="$target/test-aar-classes";; esac
    [ -f "$out/classes.jar" ] && unzip -qo "$out/classes.jar" -d "$dest" -x 'META-INF/*'
    [ -d "$out/res" ] && resdirs+=(-S "$out/res")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${resdirs[@]}" \
    --extra-packages in.srain.cube.views.ptr:de.hdodenhof.circleimageview \
    -I "$framework" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.fendatia.videoappliction
PROPS
