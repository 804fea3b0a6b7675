#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources (after the pom wrote target/aars.txt, test-aars.txt, jars.txt):
# unpacks the AARs and puts their classes on the class path, links all resources with aapt v1 into R classes
# (target/generated-sources/r) and target/resources.ap_, and writes Robolectric's test_config.properties.
# `bash build/res.sh cp` also compiles the R classes into target/r-classes, which target/cp.txt names.
set -euo pipefail
cd "$(dirname "$0")/.."
B=$PWD T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p src/main/res stubs/res stubs/assets "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"

# AARs: unpack each once into target/aar/<name>, its classes.jar and libs/*.jar into target/lib-classes (test ones into
# test-lib-classes) with support-library names made AndroidX (build/jetify.py); then copy those into (test-)classes
S=() P=()
for list in aars test-aars; do
    out=$T/lib-classes; [ $list = aars ] || out=$T/test-lib-classes
    for a in $(tr ':' ' ' < "$T/$list.txt"); do
        n=$(basename "$a" .aar) d=$T/aar/$n
        if [ ! -f "$d/.done" ]; then
            rm -rf "$d" && unzip -qo "$a" -d "$d"
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                [ ! -f "$j" ] || python3 build/jetify.py "$j" "$out"
            done
            touch "$d/.done"
        fi
        [ $list = aars ] || continue
        [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        [ -d "$d/res" ] && S+=(-S "$T/lib-res/$n")
    done
done
cp -ru "$T/lib-classes/." "$T/classes/" && cp -ru "$T/test-lib-classes/." "$T/test-classes/"
echo "$(cat "$T/jars.txt"):$T/lib-classes:$T/test-lib-classes:$T/r-classes" > "$T/cp.txt"

# Library res/ copies with three fixes aapt v1 needs: <id name=".."/> items, no format on android: attrs, @+id in layouts
rm -rf "$T/lib-res" && mkdir -p "$T/lib-res"
for s in "${S[@]}"; do [ "$s" = -S ] || cp -r "$T/aar/$(basename "$s")/res" "$s"; done
find "$T/lib-res" -path '*/values*/*.xml' -exec perl -pi -e \
    's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
     s{<attr\b[^>]*>}{my $x = $&; $x =~ s/\s+format="[^"]*"// if $x =~ /name="android:/; $x}ge' {} +
find "$T/lib-res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

# One aapt run: R for the app, for every library package that reads its R and for those the first commit reads ids from
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
extra=$(printf '%s\n' "${P[@]}" stark.common.api com.kwad.sdk | grep -vx com.wblyxzs.qiushuo | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${S[@]}" \
    -A stubs/assets -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/stubs/assets
android_custom_package=com.wblyxzs.qiushuo
EOF

if [ "${1:-}" = cp ]; then
    rm -rf "$T/r-classes" && mkdir -p "$T/r-classes"
    javac -nowarn -d "$T/r-classes" $(find "$T/generated-sources/r" -name '*.java')
fi
