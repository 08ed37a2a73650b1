package com.sumup.designlib.compose;

public final class R {
    private R() {
        // Hide constructor
    }

    public static final class drawable {
        public static final int sumup_tooltip_arrow = 2131232075;

        private drawable() {
            // Hide constructor
        }
    }
}
