#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks every AAR that Maven copied to
# <build dir>/aar, puts its classes into <build dir>/classes, and links the app's and the
# libraries' resources with Debian's aapt2 into <build dir>/app.ap_ and R classes.
set -euo pipefail
out=${1:-target}
rm -rf "$out/classes" "$out/test-classes" "$out/res" "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/res" "$out/generated-sources/r"
libs=() packages=()
for aar in "$out"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/res/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$out/res/$name.zip"
        libs+=(-R "$out/res/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt2 compile --dir src/main/res -o "$out/res/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml -A src/main/assets \
    "${libs[@]}" -R "$out/res/app.zip" --auto-add-overlay \
    --java "$out/generated-sources/r" --extra-packages "$extra" -o "$out/app.ap_"
