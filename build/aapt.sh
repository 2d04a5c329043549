#!/bin/sh
# Builds R (target/generated-sources/r) and target/resources.ap_ with Debian's aapt from the app's
# res (first, so it wins) and each AAR's res, and the app's assets. androidx.core's res stays out: its attrs clash with
# support-compat's. Usage: aapt.sh PROJECT_DIR BUILD_DIR EXTRA_PACKAGES
set -e
cd "$1"
T="$2"
mkdir -p "$T"/generated-sources/r
res=""
for d in "$T"/aars/*/res; do
    case "$d" in *androidx.core.core-*) continue;; esac
    if [ -d "$d" ]; then res="$res -S $d"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T"/generated-sources/r -F "$T"/resources.ap_ \
    --extra-packages "$3" \
    -S src/main/res $res -A src/main/assets
