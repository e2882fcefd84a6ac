#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
# compiles the app's res together with every AAR's res with Debian's aapt (R classes for the app,
# the in-house library and each AAR package), and unpacks the AARs' classes onto the class path.
set -euo pipefail
T="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X="$T/aar-x"
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X/main" "$X/test" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # aar -> dir
    mkdir -p "$2"
    (cd "$2" && jar xf "$1")
}

res_args=()
packages="com.lorrovik.alib:com.lorrovik.capture"
for aar in "$T"/aar/main/*.aar; do
    name=$(basename "$aar" .aar)
    d="$X/main/$name"
    unpack "$aar" "$d"
    [ -f "$d/classes.jar" ] && (cd "$T/classes" && jar xf "$d/classes.jar")
    for lib in "$d"/libs/*.jar; do [ -f "$lib" ] && (cd "$T/classes" && jar xf "$lib"); done
    # The support library (Glide 3's Fragment types) is on the class path for its classes only:
    # its res clash with androidx's.
    case "$name" in com.android.support.*|android.arch.*) continue ;; esac
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1 can't read <id name="x"/> in values
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[ ]*\/>/<item type="id" name="\1"\/>/g' {} +
        res_args+=(-S "$d/res")
        pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        packages="$packages:$pkg"
    fi
done

# Test-only AARs (androidx.test's monitor for Robolectric)
for aar in "$T"/aar/test/*.aar; do
    name=$(basename "$aar")
    [ -f "$T/aar/main/$name" ] && continue
    d="$X/test/${name%.aar}"
    unpack "$aar" "$d"
    [ -f "$d/classes.jar" ] && (cd "$T/test-classes" && jar xf "$d/classes.jar")
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${res_args[@]}" -A "$BASE/src/main/assets" \
    -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" \
    -F "$T/resources.ap_" \
    --extra-packages "$packages"

# Maven copies the AARs afresh next time, so a changed dependency leaves no stale copy behind.
rm -rf "$T/aar"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.valdevio.dzhy
PROPS
