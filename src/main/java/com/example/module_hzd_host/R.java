package com.example.module_hzd_host;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int hp_ying_shi_play_bg2 = 2131165998;

    public static int hp_ying_shi_play_bg3 = 2131165999;
  }

  public static final class id {
    private id() {}

    public static int bannerContainer = 2131230842;

    public static int composeview = 2131230937;

    public static int customs_tb_title = 2131230961;

    public static int fenlei = 2131231031;

    public static int flContainer = 2131231051;

    public static int flowTag = 2131231054;

    public static int hp_video_network_et = 2131231093;

    public static int hp_video_network_tv = 2131231094;

    public static int ivBg = 2131231144;

    public static int ivPic = 2131231150;

    public static int ivTab1 = 2131231153;

    public static int ivTab2 = 2131231154;

    public static int ivTab3 = 2131231155;

    public static int ivTop = 2131231161;

    public static int player = 2131231987;

    public static int return_tb = 2131232039;

    public static int rvList = 2131232059;

    public static int tablayout = 2131232179;

    public static int tvJianJie = 2131232269;

    public static int tvName = 2131232270;

    public static int tvTitle = 2131232271;

    public static int tvWatch = 2131232274;

    public static int viewpager = 2131232473;
  }

  public static final class layout {
    private layout() {}

    public static int activity_hotspeak = 2131427361;

    public static int activity_hp_video_network = 2131427362;

    public static int activity_hp_video_play = 2131427363;

    public static int fragment_mccommon = 2131427514;

    public static int fragment_mchome = 2131427515;

    public static int fragment_myyinshi = 2131427516;

    public static int fragment_tab = 2131427518;

    public static int item_yinshi = 2131427532;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int a_huiyuan_ban_1 = 2131623942;

    public static int a_shouye_ban_10 = 2131623955;

    public static int a_shouye_ban_12 = 2131623956;

    public static int a_shouye_ban_5 = 2131623957;

    public static int a_shouye_ban_9 = 2131623958;

    public static int a_yingshi_ban_13 = 2131623966;

    public static int a_yingshi_ban_5 = 2131623967;

    public static int a_yingshi_ban_7 = 2131623968;

    public static int a_yingshi_ban_8 = 2131623969;

    public static int a_yingshi_ban_9 = 2131623970;

    public static int a_yule_ban_5 = 2131623971;

    public static int a_yule_ban_6 = 2131623972;

    public static int a_yule_ban_7 = 2131623973;

    public static int img_bdbf = 2131623999;

    public static int img_ljbf = 2131624005;

    public static int img_rmjs = 2131624006;

    public static int imgstyle1 = 2131624007;

    public static int imgstyle2 = 2131624008;

    public static int imgstyle3 = 2131624009;

    public static int imgstyle4 = 2131624010;

    public static int imgstyle5 = 2131624011;

    public static int imgstyle6 = 2131624012;

    public static int module_hp_ying_shi_play_img7 = 2131624020;
  }
}
