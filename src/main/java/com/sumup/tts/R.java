package com.sumup.tts;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int btn_accessibility_start_background = 2131230883;
        public static final int btn_tts_playing_background = 2131230895;
        public static final int btn_tts_replay_background = 2131230896;
        public static final int ic_accessibility = 2131231028;
        public static final int ic_speaker = 2131231119;
        public static final int ic_stop = 2131231120;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_start = 2131427628;
        public static final int btn_tts = 2131427633;
        public static final int progress = 2131428617;

        private id() {}
    }

    public static final class layout {
        public static final int text_to_speech_button_view = 2131624346;

        private layout() {}
    }
}
