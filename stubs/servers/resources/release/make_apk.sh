#!/bin/sh
# Writes the release stand-in's packages, assets/arm64-v8a.apk and assets/x86_64.apk: an APK of the
# app's package (com.guidetv.app.direct), version 1.2.0, without code. Usage: make_apk.sh ANDROID_JAR
# (a platform jar aapt2 can link against, e.g. Robolectric's android-all 14).
set -e
dir=$(cd "$(dirname "$0")" && pwd)
tmp=$(mktemp -d)
cat > "$tmp/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.guidetv.app.direct"
    android:versionCode="120" android:versionName="1.2.0">
    <application android:label="OwnTV" android:hasCode="false" />
</manifest>
XML
aapt2 link -o "$tmp/owntv.apk" -I "$1" --manifest "$tmp/AndroidManifest.xml"
cp "$tmp/owntv.apk" "$dir/assets/arm64-v8a.apk"
cp "$tmp/owntv.apk" "$dir/assets/x86_64.apk"
rm -r "$tmp"
