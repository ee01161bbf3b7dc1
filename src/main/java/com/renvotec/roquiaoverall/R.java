package com.renvotec.roquiaoverall;

public final class R {
  private R() {}

  public static final class attr {
    public static final int comboBox_boxBackground = 0x7f040143;
    public static final int imageBackground = 0x7f040263;
    public static final int imageColor = 0x7f040265;
    public static final int imageFont = 0x7f040266;
    public static final int imageHeight = 0x7f040267;
    public static final int imageMargin = 0x7f040268;
    public static final int imageMarginBottom = 0x7f040269;
    public static final int imageMarginEnd = 0x7f04026a;
    public static final int imageMarginStart = 0x7f04026b;
    public static final int imageMarginTop = 0x7f04026c;
    public static final int imagePadding = 0x7f04026d;
    public static final int imagePaddingBottom = 0x7f04026e;
    public static final int imagePaddingEnd = 0x7f04026f;
    public static final int imagePaddingStart = 0x7f040270;
    public static final int imagePaddingTop = 0x7f040271;
    public static final int imageSize = 0x7f040275;
    public static final int imageText = 0x7f040276;
    public static final int imageWidth = 0x7f040277;
    public static final int txtBackground = 0x7f040542;
    public static final int txtColor = 0x7f040543;
    public static final int txtFont = 0x7f040544;
    public static final int txtHeight = 0x7f040545;
    public static final int txtMargin = 0x7f040546;
    public static final int txtMarginBottom = 0x7f040547;
    public static final int txtMarginEnd = 0x7f040548;
    public static final int txtMarginStart = 0x7f040549;
    public static final int txtMarginTop = 0x7f04054a;
    public static final int txtPadding = 0x7f04054b;
    public static final int txtPaddingBottom = 0x7f04054c;
    public static final int txtPaddingEnd = 0x7f04054d;
    public static final int txtPaddingStart = 0x7f04054e;
    public static final int txtPaddingTop = 0x7f04054f;
    public static final int txtSize = 0x7f040550;
    public static final int txtText = 0x7f040551;
    public static final int txtWidth = 0x7f040552;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060036;
    public static final int ic_launcher_background = 0x7f06008b;
    public static final int white = 0x7f060333;

    private color() {}
  }

  public static final class drawable {
    public static final int a1 = 0x7f080033;
    public static final int a10 = 0x7f080034;
    public static final int a107 = 0x7f080035;
    public static final int a11 = 0x7f080036;
    public static final int a12 = 0x7f080037;
    public static final int a128 = 0x7f080038;
    public static final int a13 = 0x7f080039;
    public static final int a14 = 0x7f08003a;
    public static final int a15 = 0x7f08003b;
    public static final int a16 = 0x7f08003c;
    public static final int a17 = 0x7f08003d;
    public static final int a18 = 0x7f08003e;
    public static final int a19 = 0x7f08003f;
    public static final int a2 = 0x7f080040;
    public static final int a20 = 0x7f080041;
    public static final int a21 = 0x7f080042;
    public static final int a22 = 0x7f080043;
    public static final int a23 = 0x7f080044;
    public static final int a24 = 0x7f080045;
    public static final int a25 = 0x7f080046;
    public static final int a26 = 0x7f080047;
    public static final int a27 = 0x7f080048;
    public static final int a28 = 0x7f080049;
    public static final int a29 = 0x7f08004a;
    public static final int a30 = 0x7f08004b;
    public static final int a31 = 0x7f08004c;
    public static final int a32 = 0x7f08004d;
    public static final int a33 = 0x7f08004e;
    public static final int a34 = 0x7f08004f;
    public static final int a35 = 0x7f080050;
    public static final int a36 = 0x7f080051;
    public static final int a37 = 0x7f080052;
    public static final int a38 = 0x7f080053;
    public static final int a39 = 0x7f080054;
    public static final int a4 = 0x7f080055;
    public static final int a40 = 0x7f080056;
    public static final int a41 = 0x7f080057;
    public static final int a42 = 0x7f080058;
    public static final int a43 = 0x7f080059;
    public static final int a44 = 0x7f08005a;
    public static final int a45 = 0x7f08005b;
    public static final int a46 = 0x7f08005c;
    public static final int a47 = 0x7f08005d;
    public static final int a5 = 0x7f08005e;
    public static final int a6 = 0x7f08005f;
    public static final int a62 = 0x7f080060;
    public static final int a63 = 0x7f080061;
    public static final int a64 = 0x7f080062;
    public static final int a65 = 0x7f080063;
    public static final int a66 = 0x7f080064;
    public static final int a7 = 0x7f080065;
    public static final int a8 = 0x7f080066;
    public static final int a9 = 0x7f080067;
    public static final int b10 = 0x7f0800f5;
    public static final int b100 = 0x7f0800f6;
    public static final int b101 = 0x7f0800f7;
    public static final int b102 = 0x7f0800f8;
    public static final int b103 = 0x7f0800f9;
    public static final int b104 = 0x7f0800fa;
    public static final int b105 = 0x7f0800fb;
    public static final int b106 = 0x7f0800fc;
    public static final int b107 = 0x7f0800fd;
    public static final int b11 = 0x7f0800fe;
    public static final int b110 = 0x7f0800ff;
    public static final int b12 = 0x7f080100;
    public static final int b13 = 0x7f080101;
    public static final int b14 = 0x7f080102;
    public static final int b15 = 0x7f080103;
    public static final int b16 = 0x7f080104;
    public static final int b17 = 0x7f080105;
    public static final int b18 = 0x7f080106;
    public static final int b2 = 0x7f080107;
    public static final int b20 = 0x7f080108;
    public static final int b21 = 0x7f080109;
    public static final int b22 = 0x7f08010a;
    public static final int b23 = 0x7f08010b;
    public static final int b24 = 0x7f08010c;
    public static final int b25 = 0x7f08010d;
    public static final int b26 = 0x7f08010e;
    public static final int b27 = 0x7f08010f;
    public static final int b28 = 0x7f080110;
    public static final int b30 = 0x7f080111;
    public static final int b35 = 0x7f080112;
    public static final int b4 = 0x7f080113;
    public static final int b40 = 0x7f080114;
    public static final int b41 = 0x7f080115;
    public static final int b42 = 0x7f080116;
    public static final int b46 = 0x7f080117;
    public static final int b47 = 0x7f080118;
    public static final int b48 = 0x7f080119;
    public static final int b49 = 0x7f08011a;
    public static final int b5 = 0x7f08011b;
    public static final int b50 = 0x7f08011c;
    public static final int b51 = 0x7f08011d;
    public static final int b52 = 0x7f08011e;
    public static final int b53 = 0x7f08011f;
    public static final int b54 = 0x7f080120;
    public static final int b55 = 0x7f080121;
    public static final int b56 = 0x7f080122;
    public static final int b57 = 0x7f080123;
    public static final int b58 = 0x7f080124;
    public static final int b59 = 0x7f080125;
    public static final int b6 = 0x7f080126;
    public static final int b60 = 0x7f080127;
    public static final int b61 = 0x7f080128;
    public static final int b62 = 0x7f080129;
    public static final int b63 = 0x7f08012a;
    public static final int b64 = 0x7f08012b;
    public static final int b65 = 0x7f08012c;
    public static final int b66 = 0x7f08012d;
    public static final int b67 = 0x7f08012e;
    public static final int b68 = 0x7f08012f;
    public static final int b69 = 0x7f080130;
    public static final int b7 = 0x7f080131;
    public static final int b70 = 0x7f080132;
    public static final int b71 = 0x7f080133;
    public static final int b72 = 0x7f080134;
    public static final int b73 = 0x7f080135;
    public static final int b74 = 0x7f080136;
    public static final int b75 = 0x7f080137;
    public static final int b76 = 0x7f080138;
    public static final int b77 = 0x7f080139;
    public static final int b78 = 0x7f08013a;
    public static final int b79 = 0x7f08013b;
    public static final int b8 = 0x7f08013c;
    public static final int b80 = 0x7f08013d;
    public static final int b81 = 0x7f08013e;
    public static final int b82 = 0x7f08013f;
    public static final int b9 = 0x7f080140;
    public static final int b95 = 0x7f080141;
    public static final int background_padding = 0x7f080142;
    public static final int blue_gradient_rounded = 0x7f080143;
    public static final int e50 = 0x7f080166;
    public static final int e51 = 0x7f080167;
    public static final int e52 = 0x7f080168;
    public static final int e53 = 0x7f080169;
    public static final int e54 = 0x7f08016a;
    public static final int e56 = 0x7f08016b;
    public static final int e57 = 0x7f08016c;
    public static final int e58 = 0x7f08016d;
    public static final int e59 = 0x7f08016e;
    public static final int e60 = 0x7f08016f;
    public static final int e61 = 0x7f080170;
    public static final int e63 = 0x7f080171;
    public static final int e64 = 0x7f080172;
    public static final int e65 = 0x7f080173;
    public static final int e66 = 0x7f080174;
    public static final int e67 = 0x7f080175;
    public static final int e68 = 0x7f080176;
    public static final int glass_background = 0x7f0801c8;
    public static final int glass_background_right_corner = 0x7f0801c9;
    public static final int ic_launcher_background = 0x7f0801d6;
    public static final int ic_launcher_foreground = 0x7f0801d7;
    public static final int skip_next = 0x7f080279;
    public static final int skip_previous = 0x7f08027a;
    public static final int stop = 0x7f08027b;

    private drawable() {}
  }

  public static final class font {
    public static final int almushaf = 0x7f090000;
    public static final int amiriquran = 0x7f090001;
    public static final int hafs = 0x7f090002;
    public static final int sakkalmajalla = 0x7f090004;

    private font() {}
  }

  public static final class id {
    public static final int BookmarksBtn = 0x7f0a0003;
    public static final int InfoBtn = 0x7f0a0006;
    public static final int QuranSearchRec = 0x7f0a0009;
    public static final int adViewContainer = 0x7f0a004c;
    public static final int addCountBtn = 0x7f0a0052;
    public static final int addZkrBtn = 0x7f0a0053;
    public static final int alarmAzkarBtn = 0x7f0a0056;
    public static final int alarmNotification = 0x7f0a0057;
    public static final int alarmStateImg = 0x7f0a0058;
    public static final int alarmTone = 0x7f0a0059;
    public static final int audioBackwardBtn = 0x7f0a0087;
    public static final int audioBtn = 0x7f0a0088;
    public static final int audioForwardBtn = 0x7f0a0089;
    public static final int ayaSpn = 0x7f0a008f;
    public static final int ayaTxt = 0x7f0a0090;
    public static final int ayatCountsTxt = 0x7f0a0091;
    public static final int azkar = 0x7f0a0092;
    public static final int azkarMasaaBtn = 0x7f0a0093;
    public static final int azkarMasaaTime = 0x7f0a0094;
    public static final int azkarRec = 0x7f0a0095;
    public static final int azkarSabahBtn = 0x7f0a0096;
    public static final int azkarSabahTime = 0x7f0a0097;
    public static final int azkarTxt = 0x7f0a0098;
    public static final int backbtn = 0x7f0a0099;
    public static final int backgroundAudioBtn = 0x7f0a009a;
    public static final int btn1 = 0x7f0a00b6;
    public static final int btn2 = 0x7f0a00b7;
    public static final int btn3 = 0x7f0a00b8;
    public static final int btn4 = 0x7f0a00b9;
    public static final int btn5 = 0x7f0a00ba;
    public static final int btn6 = 0x7f0a00bb;
    public static final int btn7 = 0x7f0a00bc;
    public static final int btn8 = 0x7f0a00bd;
    public static final int btnConsentForm = 0x7f0a00be;
    public static final int btnPrivacyNotice = 0x7f0a00bf;
    public static final int btn_forward = 0x7f0a00c0;
    public static final int btn_next = 0x7f0a00c1;
    public static final int btn_play_pause = 0x7f0a00c2;
    public static final int btn_prev = 0x7f0a00c3;
    public static final int btn_rewind = 0x7f0a00c4;
    public static final int btn_stop = 0x7f0a00c5;
    public static final int buttonsLin = 0x7f0a00c8;
    public static final int closeBtn = 0x7f0a00e0;
    public static final int comboBoxBackground = 0x7f0a00e4;
    public static final int control_buttons = 0x7f0a00ed;
    public static final int copyAzkarBtn = 0x7f0a00ef;
    public static final int copyBtn = 0x7f0a00f0;
    public static final int countAzkar = 0x7f0a00f2;
    public static final int countEdit = 0x7f0a00f3;
    public static final int countList = 0x7f0a00f4;
    public static final int countTxt = 0x7f0a00f5;
    public static final int currentSuraBtn = 0x7f0a00f9;
    public static final int customRangeBtn = 0x7f0a00fc;
    public static final int customRangeIcon = 0x7f0a00fd;
    public static final int customRangeLn = 0x7f0a00fe;
    public static final int delayEdt = 0x7f0a0106;
    public static final int delayRangeEdt = 0x7f0a0107;
    public static final int deleteBtn = 0x7f0a0108;
    public static final int deleteCountBtn = 0x7f0a0109;
    public static final int designTypeBtn = 0x7f0a010c;
    public static final int doaaKhetamBtn = 0x7f0a011b;
    public static final int downAyaBtn = 0x7f0a011c;
    public static final int downSuraBtn = 0x7f0a011d;
    public static final int downloadBtn = 0x7f0a011e;
    public static final int editAzkarBtn = 0x7f0a012d;
    public static final int editBtn = 0x7f0a012e;
    public static final int editIndexQuranBtn = 0x7f0a012f;
    public static final int editQuranDigitalBtn = 0x7f0a0130;
    public static final int editTextTextPersonName2 = 0x7f0a0131;
    public static final int exitLnAudioBtn = 0x7f0a013d;
    public static final int fAzkarTxt = 0x7f0a0173;
    public static final int faceBtn = 0x7f0a0174;
    public static final int forwardBtn = 0x7f0a0186;
    public static final int fromAyaSpn = 0x7f0a0188;
    public static final int hadithAlertBtn = 0x7f0a0194;
    public static final int hadithBtn = 0x7f0a0195;
    public static final int hadithWordsAlertBtn = 0x7f0a0196;
    public static final int hadithWordsBtn = 0x7f0a0197;
    public static final int hideLnAudioBtn = 0x7f0a0199;
    public static final int hisnAlmuslim = 0x7f0a019c;
    public static final int hisnAlmuslimBtn = 0x7f0a019d;
    public static final int hisnAlmuslimRec = 0x7f0a019e;
    public static final int homePage = 0x7f0a01a1;
    public static final int indexJuzBtn = 0x7f0a01b3;
    public static final int indexQuranDigitalBtn = 0x7f0a01b4;
    public static final int indexQuranLst = 0x7f0a01b5;
    public static final int indexSuraBtn = 0x7f0a01b6;
    public static final int infoBtn = 0x7f0a01b8;
    public static final int infoRaseedyBtn = 0x7f0a01b9;
    public static final int infoTxt = 0x7f0a01ba;
    public static final int library = 0x7f0a01c9;
    public static final int libraryBtn = 0x7f0a01ca;
    public static final int libraryRec = 0x7f0a01cb;
    public static final int libraryShow = 0x7f0a01cc;
    public static final int lin1 = 0x7f0a01ce;
    public static final int lin2 = 0x7f0a01cf;
    public static final int lin3 = 0x7f0a01d0;
    public static final int lin4 = 0x7f0a01d1;
    public static final int lin5 = 0x7f0a01d2;
    public static final int lin6 = 0x7f0a01d3;
    public static final int lin7 = 0x7f0a01d4;
    public static final int linAzkar = 0x7f0a01d5;
    public static final int linKhatamQuran = 0x7f0a01d6;
    public static final int linQuranAudio = 0x7f0a01d7;
    public static final int lincolor = 0x7f0a01d8;
    public static final int listBtn = 0x7f0a01dc;
    public static final int listRangeEdt = 0x7f0a01de;
    public static final int ma3anyBtn = 0x7f0a01e4;
    public static final int main = 0x7f0a01e5;
    public static final int mainImg = 0x7f0a01e6;
    public static final int markLinButtons = 0x7f0a01e7;
    public static final int menuBtn = 0x7f0a0203;
    public static final int messageBtn = 0x7f0a0205;
    public static final int messageEdit = 0x7f0a0206;
    public static final int myAppBtn = 0x7f0a022f;
    public static final int myAppsBtn = 0x7f0a0230;
    public static final int my_nav_host = 0x7f0a0231;
    public static final int nameTxt = 0x7f0a0232;
    public static final int navhost_xml = 0x7f0a023a;
    public static final int nextSuraBtn = 0x7f0a0245;
    public static final int nextTrackBtn = 0x7f0a0246;
    public static final int notificationIcon = 0x7f0a024c;
    public static final int playAzkarBtn = 0x7f0a0274;
    public static final int playBtn = 0x7f0a0275;
    public static final int playCustomRangeBtn = 0x7f0a0276;
    public static final int playSoundBtn = 0x7f0a0277;
    public static final int playerView = 0x7f0a0278;
    public static final int plusAzkarBtn = 0x7f0a0279;
    public static final int plusCountBtn = 0x7f0a027a;
    public static final int prevAzkarBtn = 0x7f0a027f;
    public static final int prevSuraBtn = 0x7f0a0280;
    public static final int progressTxt = 0x7f0a0282;
    public static final int quran = 0x7f0a0285;
    public static final int quranBtn = 0x7f0a0286;
    public static final int quranMarkRec = 0x7f0a0287;
    public static final int quranRec = 0x7f0a0288;
    public static final int quranSearchBtn = 0x7f0a0289;
    public static final int quranTxtLin = 0x7f0a028a;
    public static final int raseedy = 0x7f0a028c;
    public static final int raseedyBtn = 0x7f0a028d;
    public static final int raseedyCount = 0x7f0a028e;
    public static final int readerSpn = 0x7f0a0290;
    public static final int readingPage = 0x7f0a0291;
    public static final int repeatBtn = 0x7f0a0293;
    public static final int repeatTrackBtn = 0x7f0a0294;
    public static final int rewindBtn = 0x7f0a029a;
    public static final int roquaSoundBtn = 0x7f0a029f;
    public static final int roquaTxtBtn = 0x7f0a02a0;
    public static final int ruqyahRec = 0x7f0a02a4;
    public static final int ruqyahSound = 0x7f0a02a5;
    public static final int ruqyahText = 0x7f0a02a6;
    public static final int saveBtn = 0x7f0a02a7;
    public static final int scrollInfo = 0x7f0a02b0;
    public static final int scrollView = 0x7f0a02b1;
    public static final int seekBar = 0x7f0a02be;
    public static final int sendBtn = 0x7f0a02c2;
    public static final int shareAppBtn = 0x7f0a02c3;
    public static final int shareAzkarBtn = 0x7f0a02c4;
    public static final int shareBtn = 0x7f0a02c5;
    public static final int showLnAudioBtn = 0x7f0a02cb;
    public static final int singleRangeEdt = 0x7f0a02d0;
    public static final int soundRec = 0x7f0a02da;
    public static final int soundSpn = 0x7f0a02db;
    public static final int spinner = 0x7f0a02e0;
    public static final int spnMainHisn = 0x7f0a02e3;
    public static final int supportMe = 0x7f0a02f8;
    public static final int supportMeBtn = 0x7f0a02f9;
    public static final int suraSpn = 0x7f0a02fb;
    public static final int tafsir = 0x7f0a02fe;
    public static final int tafsirBtn = 0x7f0a02ff;
    public static final int tafsirRec = 0x7f0a0300;
    public static final int tahseenatBtn = 0x7f0a0310;
    public static final int text = 0x7f0a0311;
    public static final int textView = 0x7f0a0318;
    public static final int textView10 = 0x7f0a0319;
    public static final int textView100 = 0x7f0a031a;
    public static final int textView101 = 0x7f0a031b;
    public static final int textView102 = 0x7f0a031c;
    public static final int textView103 = 0x7f0a031d;
    public static final int textView104 = 0x7f0a031e;
    public static final int textView105 = 0x7f0a031f;
    public static final int textView106 = 0x7f0a0320;
    public static final int textView107 = 0x7f0a0321;
    public static final int textView108 = 0x7f0a0322;
    public static final int textView109 = 0x7f0a0323;
    public static final int textView110 = 0x7f0a0324;
    public static final int textView111 = 0x7f0a0325;
    public static final int textView112 = 0x7f0a0326;
    public static final int textView113 = 0x7f0a0327;
    public static final int textView115 = 0x7f0a0328;
    public static final int textView1151 = 0x7f0a0329;
    public static final int textView116 = 0x7f0a032a;
    public static final int textView117 = 0x7f0a032b;
    public static final int textView12 = 0x7f0a032c;
    public static final int textView13 = 0x7f0a032d;
    public static final int textView14 = 0x7f0a032e;
    public static final int textView1415 = 0x7f0a032f;
    public static final int textView16 = 0x7f0a0330;
    public static final int textView17 = 0x7f0a0331;
    public static final int textView18 = 0x7f0a0332;
    public static final int textView195 = 0x7f0a0333;
    public static final int textView2 = 0x7f0a0334;
    public static final int textView20 = 0x7f0a0335;
    public static final int textView204 = 0x7f0a0336;
    public static final int textView21 = 0x7f0a0337;
    public static final int textView2122 = 0x7f0a0338;
    public static final int textView22 = 0x7f0a0339;
    public static final int textView224 = 0x7f0a033a;
    public static final int textView23 = 0x7f0a033b;
    public static final int textView231 = 0x7f0a033c;
    public static final int textView233 = 0x7f0a033d;
    public static final int textView235 = 0x7f0a033e;
    public static final int textView238 = 0x7f0a033f;
    public static final int textView24 = 0x7f0a0340;
    public static final int textView240 = 0x7f0a0341;
    public static final int textView246 = 0x7f0a0342;
    public static final int textView247 = 0x7f0a0343;
    public static final int textView25 = 0x7f0a0344;
    public static final int textView26 = 0x7f0a0345;
    public static final int textView269 = 0x7f0a0346;
    public static final int textView27 = 0x7f0a0347;
    public static final int textView28 = 0x7f0a0348;
    public static final int textView29 = 0x7f0a0349;
    public static final int textView3 = 0x7f0a034a;
    public static final int textView30 = 0x7f0a034b;
    public static final int textView31 = 0x7f0a034c;
    public static final int textView3461 = 0x7f0a034d;
    public static final int textView35 = 0x7f0a034e;
    public static final int textView3546 = 0x7f0a034f;
    public static final int textView356 = 0x7f0a0350;
    public static final int textView36 = 0x7f0a0351;
    public static final int textView37 = 0x7f0a0352;
    public static final int textView38 = 0x7f0a0353;
    public static final int textView39 = 0x7f0a0354;
    public static final int textView4 = 0x7f0a0355;
    public static final int textView40 = 0x7f0a0356;
    public static final int textView402 = 0x7f0a0357;
    public static final int textView407 = 0x7f0a0358;
    public static final int textView41 = 0x7f0a0359;
    public static final int textView414 = 0x7f0a035a;
    public static final int textView4144 = 0x7f0a035b;
    public static final int textView42 = 0x7f0a035c;
    public static final int textView43 = 0x7f0a035d;
    public static final int textView44 = 0x7f0a035e;
    public static final int textView441 = 0x7f0a035f;
    public static final int textView442 = 0x7f0a0360;
    public static final int textView4424 = 0x7f0a0361;
    public static final int textView444 = 0x7f0a0362;
    public static final int textView45 = 0x7f0a0363;
    public static final int textView454 = 0x7f0a0364;
    public static final int textView455 = 0x7f0a0365;
    public static final int textView4567 = 0x7f0a0366;
    public static final int textView457 = 0x7f0a0367;
    public static final int textView461 = 0x7f0a0368;
    public static final int textView463 = 0x7f0a0369;
    public static final int textView466 = 0x7f0a036a;
    public static final int textView4663 = 0x7f0a036b;
    public static final int textView467 = 0x7f0a036c;
    public static final int textView4941 = 0x7f0a036d;
    public static final int textView5 = 0x7f0a036e;
    public static final int textView57 = 0x7f0a036f;
    public static final int textView58 = 0x7f0a0370;
    public static final int textView6 = 0x7f0a0371;
    public static final int textView60 = 0x7f0a0372;
    public static final int textView62 = 0x7f0a0373;
    public static final int textView65 = 0x7f0a0374;
    public static final int textView7 = 0x7f0a0375;
    public static final int textView777 = 0x7f0a0376;
    public static final int textView8 = 0x7f0a0377;
    public static final int textView83 = 0x7f0a0378;
    public static final int textView84 = 0x7f0a0379;
    public static final int textView85 = 0x7f0a037a;
    public static final int textView86 = 0x7f0a037b;
    public static final int textView87 = 0x7f0a037c;
    public static final int textView88 = 0x7f0a037d;
    public static final int textView89 = 0x7f0a037e;
    public static final int textView9 = 0x7f0a037f;
    public static final int textView90 = 0x7f0a0380;
    public static final int textView91 = 0x7f0a0381;
    public static final int textView92 = 0x7f0a0382;
    public static final int textView93 = 0x7f0a0383;
    public static final int textView94 = 0x7f0a0384;
    public static final int textView95 = 0x7f0a0385;
    public static final int textView96 = 0x7f0a0386;
    public static final int textView97 = 0x7f0a0387;
    public static final int textView98 = 0x7f0a0388;
    public static final int textView99 = 0x7f0a0389;
    public static final int thameBtn = 0x7f0a0394;
    public static final int timeTxt = 0x7f0a0396;
    public static final int title = 0x7f0a0397;
    public static final int titleAzkarTxt = 0x7f0a0398;
    public static final int titleBtn = 0x7f0a0399;
    public static final int titleTxt = 0x7f0a039b;
    public static final int toAyaSpn = 0x7f0a039d;
    public static final int trackOneTimeBtn = 0x7f0a03a2;
    public static final int tubeBtn = 0x7f0a03ae;
    public static final int txt = 0x7f0a03af;
    public static final int txtStory = 0x7f0a03b0;
    public static final int txtView1 = 0x7f0a03b1;
    public static final int txtView2 = 0x7f0a03b2;
    public static final int vibrateBtn = 0x7f0a03ba;
    public static final int videos = 0x7f0a03bc;
    public static final int videosBtn = 0x7f0a03bd;
    public static final int webPlayerBtn = 0x7f0a03c7;
    public static final int zkr1 = 0x7f0a03d3;
    public static final int zkr2 = 0x7f0a03d4;
    public static final int zkr3 = 0x7f0a03d5;
    public static final int zkr4 = 0x7f0a03d6;
    public static final int zkr5 = 0x7f0a03d7;
    public static final int zkr6 = 0x7f0a03d8;
    public static final int zkr7 = 0x7f0a03d9;
    public static final int zkrAlertBtn = 0x7f0a03da;
    public static final int zkrBtn = 0x7f0a03db;
    public static final int zkrCount1 = 0x7f0a03dc;
    public static final int zkrCount2 = 0x7f0a03dd;
    public static final int zkrCount3 = 0x7f0a03de;
    public static final int zkrCount4 = 0x7f0a03df;
    public static final int zkrCount5 = 0x7f0a03e0;
    public static final int zkrCount6 = 0x7f0a03e1;
    public static final int zkrCount7 = 0x7f0a03e2;
    public static final int zkrEdt = 0x7f0a03e3;
    public static final int zkrInfoAlertBtn = 0x7f0a03e4;
    public static final int zkrInfoBtn = 0x7f0a03e5;
    public static final int zkrNum = 0x7f0a03e6;
    public static final int zkrTxt = 0x7f0a03e7;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d001c;
    public static final int alert_add_zkr = 0x7f0d001e;
    public static final int alert_azakr_alarm = 0x7f0d001f;
    public static final int alert_download_file = 0x7f0d0020;
    public static final int alert_edit_design = 0x7f0d0021;
    public static final int alert_hisn_almuslim = 0x7f0d0022;
    public static final int alert_info_quran = 0x7f0d0023;
    public static final int alert_mail_dialog = 0x7f0d0024;
    public static final int alert_message = 0x7f0d0025;
    public static final int alert_quran_index = 0x7f0d0026;
    public static final int alert_quran_mark = 0x7f0d0027;
    public static final int alert_quran_search = 0x7f0d0028;
    public static final int alert_quran_tafsir = 0x7f0d0029;
    public static final int azkar = 0x7f0d002e;
    public static final int custom_notification = 0x7f0d0037;
    public static final int hisn_almuslim = 0x7f0d0051;
    public static final int home_page = 0x7f0d0052;
    public static final int library = 0x7f0d0056;
    public static final int list_azkar = 0x7f0d0057;
    public static final int list_combo_box = 0x7f0d0058;
    public static final int list_hisnalmuslim = 0x7f0d0059;
    public static final int list_index_quran = 0x7f0d005a;
    public static final int list_index_quran_juz = 0x7f0d005b;
    public static final int list_library = 0x7f0d005c;
    public static final int list_quran_mark = 0x7f0d005d;
    public static final int list_quran_search = 0x7f0d005e;
    public static final int list_quran_sura = 0x7f0d005f;
    public static final int list_remove_zkr = 0x7f0d0060;
    public static final int list_sound = 0x7f0d0061;
    public static final int list_spinner = 0x7f0d0062;
    public static final int list_tafsir = 0x7f0d0063;
    public static final int quran = 0x7f0d00c3;
    public static final int raseedy = 0x7f0d00c4;
    public static final int raseedy_count = 0x7f0d00c5;
    public static final int reading_page = 0x7f0d00c6;
    public static final int ruqyah_sound = 0x7f0d00c7;
    public static final int ruqyah_text = 0x7f0d00c8;
    public static final int sheet_info = 0x7f0d00cc;
    public static final int support_me = 0x7f0d00cd;
    public static final int tafsir = 0x7f0d00cf;
    public static final int videos = 0x7f0d00d0;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_background = 0x7f100001;
    public static final int ic_launcher_foreground = 0x7f100002;
    public static final int ic_launcher_round = 0x7f100003;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int navhost = 0x7f110000;

    private navigation() {}
  }

  public static final class raw {
    public static final int azanall = 0x7f130001;
    public static final int azkarmassa = 0x7f130002;
    public static final int azkarsabah = 0x7f130003;
    public static final int eyehasd = 0x7f130004;
    public static final int harq = 0x7f130007;
    public static final int mokhtsra = 0x7f130008;
    public static final int nasiha = 0x7f130009;
    public static final int roqya = 0x7f13000b;
    public static final int s1 = 0x7f13000c;
    public static final int s10 = 0x7f13000d;
    public static final int s11 = 0x7f13000e;
    public static final int s12 = 0x7f13000f;
    public static final int s13 = 0x7f130010;
    public static final int s14 = 0x7f130011;
    public static final int s15 = 0x7f130012;
    public static final int s16 = 0x7f130013;
    public static final int s17 = 0x7f130014;
    public static final int s18 = 0x7f130015;
    public static final int s19 = 0x7f130016;
    public static final int s2 = 0x7f130017;
    public static final int s20 = 0x7f130018;
    public static final int s21 = 0x7f130019;
    public static final int s22 = 0x7f13001a;
    public static final int s23 = 0x7f13001b;
    public static final int s24 = 0x7f13001c;
    public static final int s25 = 0x7f13001d;
    public static final int s26 = 0x7f13001e;
    public static final int s27 = 0x7f13001f;
    public static final int s28 = 0x7f130020;
    public static final int s29 = 0x7f130021;
    public static final int s3 = 0x7f130022;
    public static final int s30 = 0x7f130023;
    public static final int s31 = 0x7f130024;
    public static final int s4 = 0x7f130025;
    public static final int s5 = 0x7f130026;
    public static final int s6 = 0x7f130027;
    public static final int s7 = 0x7f130028;
    public static final int s8 = 0x7f130029;
    public static final int s9 = 0x7f13002a;
    public static final int shaar = 0x7f13002b;
    public static final int shifa = 0x7f13002c;
    public static final int sihr = 0x7f13002d;
    public static final int talaq = 0x7f13002e;
    public static final int zina = 0x7f13002f;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 0x7f14001c;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14003b;
    public static final int com_google_firebase_crashlytics_version_control_info = 0x7f14003c;
    public static final int default_web_client_id = 0x7f140051;
    public static final int firebase_database_url = 0x7f14009f;
    public static final int gcm_defaultSenderId = 0x7f1400a0;
    public static final int google_api_key = 0x7f1400a1;
    public static final int google_app_id = 0x7f1400a2;
    public static final int google_crash_reporting_api_key = 0x7f1400a3;
    public static final int google_storage_bucket = 0x7f1400a4;
    public static final int hello_blank_fragment = 0x7f1400a5;
    public static final int project_id = 0x7f140128;
    public static final int raseedy1 = 0x7f140129;
    public static final int raseedy2 = 0x7f14012a;
    public static final int raseedy3 = 0x7f14012b;
    public static final int raseedy4 = 0x7f14012c;
    public static final int raseedy5 = 0x7f14012d;
    public static final int raseedy6 = 0x7f14012e;
    public static final int raseedy7 = 0x7f14012f;

    private string() {}
  }

  public static final class style {
    public static final int Base_Theme_RoquiaOverall = 0x7f150078;
    public static final int Theme_RoquiaOverall = 0x7f1502ac;

    private style() {}
  }

  public static final class styleable {
    public static final int ComboBox_comboBox_boxBackground = 0;
    public static final int ComboBox_imageBackground = 1;
    public static final int ComboBox_imageColor = 2;
    public static final int ComboBox_imageFont = 3;
    public static final int ComboBox_imageHeight = 4;
    public static final int ComboBox_imageMargin = 5;
    public static final int ComboBox_imageMarginBottom = 6;
    public static final int ComboBox_imageMarginEnd = 7;
    public static final int ComboBox_imageMarginStart = 8;
    public static final int ComboBox_imageMarginTop = 9;
    public static final int ComboBox_imagePadding = 10;
    public static final int ComboBox_imagePaddingBottom = 11;
    public static final int ComboBox_imagePaddingEnd = 12;
    public static final int ComboBox_imagePaddingStart = 13;
    public static final int ComboBox_imagePaddingTop = 14;
    public static final int ComboBox_imageSize = 15;
    public static final int ComboBox_imageText = 16;
    public static final int ComboBox_imageWidth = 17;
    public static final int ComboBox_txtBackground = 18;
    public static final int ComboBox_txtColor = 19;
    public static final int ComboBox_txtFont = 20;
    public static final int ComboBox_txtHeight = 21;
    public static final int ComboBox_txtMargin = 22;
    public static final int ComboBox_txtMarginBottom = 23;
    public static final int ComboBox_txtMarginEnd = 24;
    public static final int ComboBox_txtMarginStart = 25;
    public static final int ComboBox_txtMarginTop = 26;
    public static final int ComboBox_txtPadding = 27;
    public static final int ComboBox_txtPaddingBottom = 28;
    public static final int ComboBox_txtPaddingEnd = 29;
    public static final int ComboBox_txtPaddingStart = 30;
    public static final int ComboBox_txtPaddingTop = 31;
    public static final int ComboBox_txtSize = 32;
    public static final int ComboBox_txtText = 33;
    public static final int ComboBox_txtWidth = 34;
    public static final int[] ComboBox = {
      0x7f040143, 0x7f040263, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268,
      0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e,
      0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040275, 0x7f040276, 0x7f040277,
      0x7f040542, 0x7f040543, 0x7f040544, 0x7f040545, 0x7f040546, 0x7f040547,
      0x7f040548, 0x7f040549, 0x7f04054a, 0x7f04054b, 0x7f04054c, 0x7f04054d,
      0x7f04054e, 0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040552
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f170000;
    public static final int data_extraction_rules = 0x7f170001;

    private xml() {}
  }
}
