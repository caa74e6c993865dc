#!/usr/bin/env bash
# Unpacks the AARs onto the class path, then makes R and the resources APK with aapt2.
set -e
cd "$(dirname "$0")"
fw=/usr/share/android-framework-res/framework-res.apk
[ -f $fw ] && type aapt2 unzip &>/dev/null || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip; }
t=target
rm -rf $t/aar-x && mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for aar in $t/aar/*.aar; do
  dir=$t/aar-x/$(basename $aar .aar)
  unzip -qo $aar -d $dir
  for jar in $dir/classes.jar $dir/libs/*.jar; do [ -f $jar ] && unzip -qo $jar -d $t/classes; done
  if [ -n "$(ls -A $dir/res 2>/dev/null)" ]; then
    aapt2 compile --dir $dir/res -o $dir.flata
    flats="$flats -R $dir.flata"
    packages="$packages:$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
rm -f $t/classes/META-INF/MANIFEST.MF $t/classes/module-info.class $t/aar/*.aar
aapt2 compile --dir src/main/res -o $t/app.flata
aapt2 link -o $t/app.ap_ -I $fw --manifest src/main/AndroidManifest.xml $flats -R $t/app.flata \
  --auto-add-overlay --java $t/generated-sources/r --extra-packages ${packages#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.tools.reborn.edgescreen\n' \
  "$PWD/$t/app.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
