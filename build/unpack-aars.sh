#!/bin/sh
# Unzips each AAR that Maven copied (target/aar-files, target/aar-test-files) into target/aars/NAME
# and its classes.jar and libs/*.jar onto the class path (target/classes, target/test-classes).
set -e
cd "$1"
unpack() {
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        n=$(basename "$f" .aar); d="aars/$n"
        if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -q -o "$f" -d "$d"; fi
        mkdir -p "$2"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi
        done
    done
}
unpack aar-files classes
unpack aar-test-files test-classes
