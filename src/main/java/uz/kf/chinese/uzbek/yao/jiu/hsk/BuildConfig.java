package uz.kf.chinese.uzbek.yao.jiu.hsk;

public final class BuildConfig {
    public static final String APPLICATION_ID = "uz.kf.chinese.uzbek.yao.jiu.hsk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 35;
    public static final String VERSION_NAME = "4.3";
}
