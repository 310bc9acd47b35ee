#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources (pom.xml).
# The AARs that Maven copied to target/aar/{main,test} are unpacked: their classes go to
# target/classes (the app's) or target/test-classes (the tests'), and the resources of the app and
# of every main library are compiled together by Debian's aapt, which writes each library's R class
# and the resource APK that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/x $t/generated-sources/r
mkdir -p $t/aar/x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=()
pkgs=()
for kind in main test; do
  out=$t/classes
  [ $kind = test ] && out=$t/test-classes
  for aar in $t/aar/$kind/*.aar; do
    name=$(basename "$aar" .aar)
    [ $kind = test ] && [ -f $t/aar/main/$name.aar ] && continue
    d=$t/aar/x/$name
    unzip -qo "$aar" -d $d
    for jar in $d/classes.jar $d/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ $kind = main ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)")
      if [ -d $d/res ]; then
        # Debian's aapt reads neither <id name="x"/> nor the attribute android:lStar (API 31).
        find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
        res+=(-S $d/res)
      fi
    fi
  done
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The app's own R class is the one given in src/main/java, with its fixed ids.
rm $t/generated-sources/r/com/example/algomaster/R.java
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.example.algomaster
PROPS
