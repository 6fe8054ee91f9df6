#!/usr/bin/env bash
# Android steps of the Maven build (called by maven-antrun-plugin in generate-sources):
# AAR classes onto the class path, R and the resource package from Debian's aapt, the JNI stand-in
# from stubs/jni, and the test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-aars/classes" "$target/generated-sources/r" "$target/native" \
  "$target/test-classes/com/android/tools"

res=() packages=()
for file in "$aars"/*.aar; do
  name=$(basename "$file" .aar)
  aar=$aars/$name/
  [ "$aar" -nt "$file" ] || { rm -rf "$aar"; unzip -qo "$file" -d "$aar"; }
  out=$target/classes
  case $name in monitor|espresso-idling-resource) out=$target/test-aars/classes;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    res+=(-S "$aar"res)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$framework" \
  --extra-packages "$extra" -F "$target/resources.ap_"

java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I "$java_home/include" -I "$java_home/include/linux" \
  -o "$target/native/libgz-encrypt-android.so" stubs/jni/gz_encrypt.c

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evrivik.light
PROPS
