#!/bin/bash
# The start command: runs the app under Robolectric (src/test/java/com/design/studio/AppDriver.java).
# Options: --activity <class> (".ui.X" means com.design.studio.ui.X), --extra key=value (a string),
# --extra-bool key=true, --extra-int key=n, then steps in order: --click <id name>, --type <id name>=<text>,
# --back, --nav (the toolbar's navigation button), --wait <ms>, --click-text <text>[#n], --click-item <list id>[#n]:<position>, --seek <id>=<value>,
# --press <id>, --allow, --deny, --pick <file>, --pick-cancel, --drag <list id>:<from>:<to>, --drop-font <family>,
# --double-click <id>[#n], --double-click-text <text>[#n], --enter <id>.
# Prints the visible views after each step and saves a PNG of the screen under target/screens/.
cd "$(dirname "$0")/.." || exit 1
dir=${BUILD_DIR:-target}
mkdir -p "$dir"
printf '%s\n' "$@" > "$dir/driver-args.txt"
rm -rf "$dir/screens"
mvn -B test -Dbuild.dir="$(pwd)/$dir" -Dtest=AppDriver -Dsurefire.failIfNoSpecifiedTests=false -Dtests.quiet=false \
    -Ddriver.args="$(pwd)/$dir/driver-args.txt" -Dscreens.dir="$(pwd)/$dir/screens" 2>&1 \
  | sed -n '/^== \|^  \|^toast\|^log \|^dialog\|^popup\|^prefs\|^screen\|Tests run:\|ERROR\|Exception\|^\s*at com\.design\|^\s*at [a-z]*\.[A-Z]/p' | grep -v '^\[INFO\] \(Building\|---\)'
