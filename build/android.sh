#!/usr/bin/env bash
# Android steps that Maven has no plugin for here: unpacks each AAR that maven-dependency-plugin copied
# to target/aar (its classes into target/classes, so that javac and Surefire see them), links
# src/main/res with every AAR's res through Debian's aapt into R classes (target/generated-sources/r)
# and a resource apk, writes R2 (R's final ids under another name, as ButterKnife's build does) for the
# packages whose code uses R2, and tells Robolectric where the manifest and resources are.
# "android.sh twins" drops the processors' copies of classes that the sources hold.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
if [ "${1:-}" = twins ]; then
    # a class that the sources hold already is not compiled a second time from the processors' output
    (cd $t/generated-sources/annotations 2>/dev/null && find . -name '*.java') | while read -r f; do
        if [ -f "src/main/java/$f" ]; then rm "$t/generated-sources/annotations/$f"; fi
    done
    exit 0
fi
mkdir -p $t/classes $t/aar-x $t/generated-sources/r $t/r-new $t/test-classes/com/android/tools
res_args=() pkgs=()
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        # some AARs hold an empty classes.jar (unzip then exits non-zero) and their classes in libs/
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && { unzip -qq -o "$jar" -d $t/classes -x "META-INF/*" 2>/dev/null || true; }
        done
        # aapt 1 knows no <id name="x"/> in values files
        [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' {} +
    fi
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# ARouter 1.5.2 still names the old support library: jetify its runtime and its processor, as the
# Android build does
python3 build/jetify.py $t/classes/com/alibaba/android/arouter $t/processors/arouter-compiler-*.jar
own=(account core workbench org meeting video videoapp setting linking message push hybird qrcode upgrade)
for p in "${own[@]}"; do pkgs+=("com.ys7.enterprise.$p"); done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | grep -vx 'com.ys7.enterprise' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/r-new -F $t/resources.ap_ --extra-packages "$extra"
# upgrade and push hold their own R / R2 in the sources
rm -f $t/r-new/com/ys7/enterprise/upgrade/R.java
for p in "" account core hybird linking meeting message org setting video videoapp workbench; do
    dir=$t/r-new/com/ys7/enterprise${p:+/$p}
    sed 's/\bclass R\b/class R2/' $dir/R.java > $dir/R2.java
done
# only changed files are replaced, each by a rename, so that a javac reading them meanwhile sees whole files
(cd $t/r-new && find . -name '*.java') | while read -r f; do
    if ! cmp -s "$t/r-new/$f" "$t/generated-sources/r/$f"; then
        mkdir -p "$(dirname "$t/generated-sources/r/$f")"
        cp "$t/r-new/$f" "$t/generated-sources/r/$f.new" && mv "$t/generated-sources/r/$f.new" "$t/generated-sources/r/$f"
    fi
done
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.ys7.enterprise
PROPS
