package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        public static final int done=0x7f0c0030;
        public static final int go=0x7f0c0036;
        public static final int next=0x7f0c0037;
        public static final int search=0x7f0c0046;
        public static final int send=0x7f0c0048;
        private string() {}
    }
}
