package org.cocos2dx.SnowBros1;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int intro=0x7f020001;
    }
    public static final class id {
        public static final int game_gl_surfaceview=0x7f050001;
        public static final int introimage=0x7f050002;
        public static final int textField=0x7f050000;
    }
    public static final class layout {
        public static final int game_demo=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
