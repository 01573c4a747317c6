/*
 * Declares fixed int identifiers for sizes: a DIMEN_ constant named for each whole number of dp
 * from 1 to 1400, thirty-five sp constants and one status-bar height, all read statically through
 * the class name. No value equals the size in its name; DIMEN_1DP holds 2131165695, so these
 * numbers are keys, not lengths. The 1400 dp values fill 2131165184 through 2131166583, one per
 * name, and the sp values together with statusbar_view_height fill 2131167155 through 2131167190.
 * Within each run the numbers climb by one in the order the field names sort as text, not by size.
 * Nothing here holds state or needs calls in any order.
 */
package com.solmeza.wzagriculture;

/** Application-wide dimension definitions. */
public final class R$dimen {
  /**
   * Every member is a static constant, so an instance would carry nothing. Because the class is
   * also final, no subclass can add a public constructor, which leaves the static fields as the
   * only way in.
   */
  private R$dimen() {// Empty constructor to prevent this class being instantiated.
    }


    /**
     * Holds 2131165695, not 1. Every name from DIMEN_1000DP up to DIMEN_19DP sorts before
     * DIMEN_1DP as text, because at the character after the 1 any digit ranks below the letter D.
     * So this field takes the value one above DIMEN_19DP (2131165694) and one below DIMEN_200DP
     * (2131165696).
     */
    public final static int DIMEN_1DP          = 2131165695;

    /**
     * Single-digit names sit 111 apart. Between DIMEN_1DP (2131165695) and this field come the 100
     * names DIMEN_200DP to DIMEN_299DP and the 10 names DIMEN_20DP to DIMEN_29DP. Those 110 names
     * plus this one make 2131165806.
     */
    public final static int DIMEN_2DP          = 2131165806;

    /**
     * As a static final int set from a literal, this field and every other field is a compile-time
     * constant. Java copies the number straight into each class that reads it, so a class compiled
     * against an older value keeps using that older number until it is compiled again.
     */
    public final static int DIMEN_3DP          = 2131165917;


    /**
     * Steps by 111 again, from DIMEN_3DP at 2131165917 to 2131166028. No four-digit name begins
     * with 4, because the largest is DIMEN_1400DP, so only the three-digit and two-digit names
     * starting with 4 fall in between.
     */
    public final static int DIMEN_4DP          = 2131166028;

    /**
     * Adding 1 to a field does not reach the next size. DIMEN_4DP + 1 is 2131166029, which is
     * DIMEN_500DP, while DIMEN_5DP itself is 2131166139. Code that walks through sizes has to name
     * each field rather than count up from one of them.
     */
    public final static int DIMEN_5DP          = 2131166139;

    /**
     * Holds 2131166250. The names just below it are DIMEN_699DP (2131166248) and DIMEN_69DP
     * (2131166249), since DIMEN_6DP sorts after every other name starting with 6.
     */
    public final static int DIMEN_6DP          = 2131166250;

    /**
     * Sits one below DIMEN_700DP (2131166362). Comparing values therefore puts 7 dp just before
     * 700 dp and well after 69 dp (2131166249), so the numeric order of these ints says nothing
     * about which size is larger.
     */
    public final static int DIMEN_7DP          = 2131166361;

    /**
     * Every value here is a constant expression, so these fields can serve as case labels in a
     * switch. A switch naming two fields with equal values would not compile. Among the dp fields
     * no two share a value, because 1400 names fill exactly 1400 consecutive numbers.
     */
    public final static int DIMEN_8DP          = 2131166472;

    /**
     * Holds 2131166583, the largest dp value, because DIMEN_9DP is the last dp name in text order.
     * The next number, 2131166584, belongs to no field here. The next value used is 2131167155,
     * for sp1, so dp and sp values never overlap.
     */
    public final static int DIMEN_9DP          = 2131166583;

    /**
     * Holds 2131165294, which is smaller than DIMEN_9DP even though 10 exceeds 9. It sorts
     * straight after DIMEN_109DP (2131165293) and before DIMEN_1100DP (2131165295), since the
     * character after 10 is D here but a digit in those names.
     */
    public final static int DIMEN_10DP          = 2131165294;

    /**
     * Rises by 111 from DIMEN_10DP. Eleven names for each of the ten prefixes 110 to 119 sit in
     * between, for example DIMEN_1100DP to DIMEN_1109DP followed by DIMEN_110DP. That gives 110
     * names, and 2131165405 for this field.
     */
    public final static int DIMEN_11DP          = 2131165405;

    /**
     * Takes the same 111 step, from 2131165405 to 2131165516. The step holds for 11 to 13 because
     * the names DIMEN_1100DP to DIMEN_1399DP supply ten four-digit names for each three-digit one.
     */
    public final static int DIMEN_12DP          = 2131165516;

    /**
     * Holds 2131165627, the last value before DIMEN_1400DP (2131165628). The names DIMEN_1390DP to
     * DIMEN_1399DP and then DIMEN_139DP take 2131165616 to 2131165626 just before it.
     */
    public final static int DIMEN_13DP          = 2131165627;

    /**
     * The gap shrinks to 12 here because DIMEN_1400DP is the only four-digit name starting with
     * 14. After DIMEN_13DP at 2131165627 come DIMEN_1400DP (2131165628), DIMEN_140DP (2131165629)
     * and DIMEN_141DP to DIMEN_149DP (2131165630 to 2131165638), and then this field at
     * 2131165639.
     */
    public final static int DIMEN_14DP          = 2131165639;

    /**
     * From 15 to 19 no four-digit names exist, so each two-digit value sits 11 above the one
     * before. DIMEN_150DP to DIMEN_159DP (2131165640 to 2131165649) come between DIMEN_14DP and
     * this field at 2131165650.
     */
    public final static int DIMEN_15DP          = 2131165650;

    /**
     * Keeps the step of 11. DIMEN_160DP to DIMEN_169DP hold 2131165651 to 2131165660, and then
     * this field takes 2131165661.
     */
    public final static int DIMEN_16DP          = 2131165661;

    public final static int DIMEN_17DP          = 2131165672;

    public final static int DIMEN_18DP          = 2131165683;

    /**
     * The last two-digit name starting with 1 in text order. DIMEN_199DP is 2131165693 just before
     * it, and DIMEN_1DP follows at 2131165695.
     */
    public final static int DIMEN_19DP          = 2131165694;

    /**
     * Sits 12 above DIMEN_19DP (2131165694). DIMEN_1DP takes 2131165695 and DIMEN_200DP to
     * DIMEN_209DP take 2131165696 to 2131165705 before this field lands on 2131165706.
     */
    public final static int DIMEN_20DP          = 2131165706;

    /**
     * From 20 to 29 each step is 11: one value for each of DIMEN_210DP to DIMEN_219DP (2131165707
     * to 2131165716) and one for this field.
     */
    public final static int DIMEN_21DP          = 2131165717;

    public final static int DIMEN_22DP          = 2131165728;

    public final static int DIMEN_23DP          = 2131165739;

    public final static int DIMEN_24DP          = 2131165750;

    public final static int DIMEN_25DP          = 2131165761;

    public final static int DIMEN_26DP          = 2131165772;

    public final static int DIMEN_27DP          = 2131165783;

    public final static int DIMEN_28DP          = 2131165794;

    /**
     * DIMEN_2DP follows at 2131165806 and DIMEN_300DP at 2131165807, so the step to DIMEN_30DP is
     * 12 rather than 11.
     */
    public final static int DIMEN_29DP          = 2131165805;

    /**
     * Subtracting two fields does not give a size difference. DIMEN_30DP - DIMEN_20DP is
     * 2131165817 - 2131165706 = 111, while the sizes differ by only 10 dp.
     */
    public final static int DIMEN_30DP          = 2131165817;

    public final static int DIMEN_31DP          = 2131165828;

    public final static int DIMEN_32DP          = 2131165839;

    public final static int DIMEN_33DP          = 2131165850;

    public final static int DIMEN_34DP          = 2131165861;

    public final static int DIMEN_35DP          = 2131165872;

    public final static int DIMEN_36DP          = 2131165883;

    public final static int DIMEN_37DP          = 2131165894;

    public final static int DIMEN_38DP          = 2131165905;

    public final static int DIMEN_39DP          = 2131165916;

    /**
     * Preceded by DIMEN_409DP (2131165927) and followed by DIMEN_410DP (2131165929), so in the
     * value sequence a two-digit size sits between two three-digit ones.
     */
    public final static int DIMEN_40DP          = 2131165928;

    public final static int DIMEN_41DP          = 2131165939;

    public final static int DIMEN_42DP          = 2131165950;

    public final static int DIMEN_43DP          = 2131165961;

    public final static int DIMEN_44DP          = 2131165972;

    public final static int DIMEN_45DP          = 2131165983;

    public final static int DIMEN_46DP          = 2131165994;

    public final static int DIMEN_47DP          = 2131166005;

    public final static int DIMEN_48DP          = 2131166016;

    public final static int DIMEN_49DP          = 2131166027;

    /**
     * Holds 2131166039. Counting up from DIMEN_49DP at 2131166027, the values run through 4 dp,
     * then 500 dp to 509 dp, and then reach 50 dp.
     */
    public final static int DIMEN_50DP          = 2131166039;

    public final static int DIMEN_51DP          = 2131166050;

    public final static int DIMEN_52DP          = 2131166061;

    public final static int DIMEN_53DP          = 2131166072;

    public final static int DIMEN_54DP          = 2131166083;

    public final static int DIMEN_55DP          = 2131166094;

    public final static int DIMEN_56DP          = 2131166105;

    public final static int DIMEN_57DP          = 2131166116;

    public final static int DIMEN_58DP          = 2131166127;

    public final static int DIMEN_59DP          = 2131166138;

    /**
     * Holds 2131166150, between DIMEN_609DP (2131166149) and DIMEN_610DP (2131166151).
     */
    public final static int DIMEN_60DP          = 2131166150;

    public final static int DIMEN_61DP          = 2131166161;

    public final static int DIMEN_62DP          = 2131166172;

    public final static int DIMEN_63DP          = 2131166183;

    public final static int DIMEN_64DP          = 2131166194;

    public final static int DIMEN_65DP          = 2131166205;

    public final static int DIMEN_66DP          = 2131166216;

    public final static int DIMEN_67DP          = 2131166227;

    public final static int DIMEN_68DP          = 2131166238;

    public final static int DIMEN_69DP          = 2131166249;

    /**
     * Holds 2131166261, between DIMEN_709DP (2131166260) and DIMEN_710DP (2131166262).
     */
    public final static int DIMEN_70DP          = 2131166261;

    public final static int DIMEN_71DP          = 2131166272;

    public final static int DIMEN_72DP          = 2131166283;

    public final static int DIMEN_73DP          = 2131166294;

    public final static int DIMEN_74DP          = 2131166305;

    public final static int DIMEN_75DP          = 2131166316;

    public final static int DIMEN_76DP          = 2131166327;

    public final static int DIMEN_77DP          = 2131166338;

    public final static int DIMEN_78DP          = 2131166349;

    public final static int DIMEN_79DP          = 2131166360;

    /**
     * Holds 2131166372, between DIMEN_809DP (2131166371) and DIMEN_810DP (2131166373).
     */
    public final static int DIMEN_80DP          = 2131166372;

    public final static int DIMEN_81DP          = 2131166383;

    public final static int DIMEN_82DP          = 2131166394;

    public final static int DIMEN_83DP          = 2131166405;

    public final static int DIMEN_84DP          = 2131166416;

    public final static int DIMEN_85DP          = 2131166427;

    public final static int DIMEN_86DP          = 2131166438;

    public final static int DIMEN_87DP          = 2131166449;

    public final static int DIMEN_88DP          = 2131166460;

    public final static int DIMEN_89DP          = 2131166471;

    /**
     * Holds 2131166483, between DIMEN_909DP (2131166482) and DIMEN_910DP (2131166484).
     */
    public final static int DIMEN_90DP          = 2131166483;

    public final static int DIMEN_91DP          = 2131166494;

    public final static int DIMEN_92DP          = 2131166505;

    public final static int DIMEN_93DP          = 2131166516;

    public final static int DIMEN_94DP          = 2131166527;

    public final static int DIMEN_95DP          = 2131166538;

    public final static int DIMEN_96DP          = 2131166549;

    public final static int DIMEN_97DP          = 2131166560;

    public final static int DIMEN_98DP          = 2131166571;

    /**
     * The second-largest dp value, 2131166582. Only DIMEN_9DP at 2131166583 sorts after it, and
     * DIMEN_999DP (2131166581) sorts just before.
     */
    public final static int DIMEN_99DP          = 2131166582;

    /**
     * Holds 2131165194, which is lower than every two-digit field. The ten names DIMEN_1000DP to
     * DIMEN_1009DP (2131165184 to 2131165193) sort first, and this field follows them.
     */
    public final static int DIMEN_100DP          = 2131165194;

    /**
     * From 100 to 139 each three-digit field is 11 above the one before, since ten four-digit
     * names come between. Here DIMEN_1010DP to DIMEN_1019DP take 2131165195 to 2131165204.
     */
    public final static int DIMEN_101DP          = 2131165205;

    public final static int DIMEN_102DP          = 2131165216;

    public final static int DIMEN_103DP          = 2131165227;

    public final static int DIMEN_104DP          = 2131165238;

    public final static int DIMEN_105DP          = 2131165249;

    public final static int DIMEN_106DP          = 2131165260;

    public final static int DIMEN_107DP          = 2131165271;

    public final static int DIMEN_108DP          = 2131165282;

    /**
     * DIMEN_10DP follows at 2131165294 and DIMEN_1100DP at 2131165295, so DIMEN_110DP (2131165305)
     * is 12 above this field rather than 11.
     */
    public final static int DIMEN_109DP          = 2131165293;

    public final static int DIMEN_110DP          = 2131165305;

    public final static int DIMEN_111DP          = 2131165316;

    public final static int DIMEN_112DP          = 2131165327;

    public final static int DIMEN_113DP          = 2131165338;

    public final static int DIMEN_114DP          = 2131165349;

    public final static int DIMEN_115DP          = 2131165360;

    public final static int DIMEN_116DP          = 2131165371;

    public final static int DIMEN_117DP          = 2131165382;

    public final static int DIMEN_118DP          = 2131165393;

    public final static int DIMEN_119DP          = 2131165404;

    public final static int DIMEN_120DP          = 2131165416;

    public final static int DIMEN_121DP          = 2131165427;

    public final static int DIMEN_122DP          = 2131165438;

    public final static int DIMEN_123DP          = 2131165449;

    public final static int DIMEN_124DP          = 2131165460;

    public final static int DIMEN_125DP          = 2131165471;

    public final static int DIMEN_126DP          = 2131165482;

    public final static int DIMEN_127DP          = 2131165493;

    public final static int DIMEN_128DP          = 2131165504;

    public final static int DIMEN_129DP          = 2131165515;

    public final static int DIMEN_130DP          = 2131165527;

    public final static int DIMEN_131DP          = 2131165538;

    public final static int DIMEN_132DP          = 2131165549;

    public final static int DIMEN_133DP          = 2131165560;

    public final static int DIMEN_134DP          = 2131165571;

    public final static int DIMEN_135DP          = 2131165582;

    public final static int DIMEN_136DP          = 2131165593;

    public final static int DIMEN_137DP          = 2131165604;

    public final static int DIMEN_138DP          = 2131165615;

    /**
     * The last field reached after a run of ten four-digit names. DIMEN_1390DP to DIMEN_1399DP
     * (2131165616 to 2131165625) precede it. DIMEN_13DP and DIMEN_1400DP follow at 2131165627 and
     * 2131165628.
     */
    public final static int DIMEN_139DP          = 2131165626;

    /**
     * Only DIMEN_1400DP (2131165628) sits between DIMEN_13DP and this field. From here the
     * three-digit fields step by 1, because no further four-digit names remain.
     */
    public final static int DIMEN_140DP          = 2131165629;

    /**
     * One above DIMEN_140DP, the first place in the table where adjacent sizes have adjacent
     * values. The pattern breaks at each multiple of ten, where a shorter name takes a value in
     * between.
     */
    public final static int DIMEN_141DP          = 2131165630;

    public final static int DIMEN_142DP          = 2131165631;

    public final static int DIMEN_143DP          = 2131165632;

    public final static int DIMEN_144DP          = 2131165633;

    public final static int DIMEN_145DP          = 2131165634;

    public final static int DIMEN_146DP          = 2131165635;

    public final static int DIMEN_147DP          = 2131165636;

    public final static int DIMEN_148DP          = 2131165637;

    public final static int DIMEN_149DP          = 2131165638;

    /**
     * Jumps by 2 from DIMEN_149DP (2131165638), because DIMEN_14DP takes 2131165639 in between.
     */
    public final static int DIMEN_150DP          = 2131165640;

    public final static int DIMEN_151DP          = 2131165641;

    public final static int DIMEN_152DP          = 2131165642;

    public final static int DIMEN_153DP          = 2131165643;

    public final static int DIMEN_154DP          = 2131165644;

    public final static int DIMEN_155DP          = 2131165645;

    public final static int DIMEN_156DP          = 2131165646;

    public final static int DIMEN_157DP          = 2131165647;

    public final static int DIMEN_158DP          = 2131165648;

    public final static int DIMEN_159DP          = 2131165649;

    public final static int DIMEN_160DP          = 2131165651;

    public final static int DIMEN_161DP          = 2131165652;

    public final static int DIMEN_162DP          = 2131165653;

    public final static int DIMEN_163DP          = 2131165654;

    public final static int DIMEN_164DP          = 2131165655;

    public final static int DIMEN_165DP          = 2131165656;

    public final static int DIMEN_166DP          = 2131165657;

    public final static int DIMEN_167DP          = 2131165658;

    public final static int DIMEN_168DP          = 2131165659;

    public final static int DIMEN_169DP          = 2131165660;

    public final static int DIMEN_170DP          = 2131165662;

    public final static int DIMEN_171DP          = 2131165663;

    public final static int DIMEN_172DP          = 2131165664;

    public final static int DIMEN_173DP          = 2131165665;

    public final static int DIMEN_174DP          = 2131165666;

    public final static int DIMEN_175DP          = 2131165667;

    public final static int DIMEN_176DP          = 2131165668;

    public final static int DIMEN_177DP          = 2131165669;

    public final static int DIMEN_178DP          = 2131165670;

    public final static int DIMEN_179DP          = 2131165671;

    public final static int DIMEN_180DP          = 2131165673;

    public final static int DIMEN_181DP          = 2131165674;

    public final static int DIMEN_182DP          = 2131165675;

    public final static int DIMEN_183DP          = 2131165676;

    public final static int DIMEN_184DP          = 2131165677;

    public final static int DIMEN_185DP          = 2131165678;

    public final static int DIMEN_186DP          = 2131165679;

    public final static int DIMEN_187DP          = 2131165680;

    public final static int DIMEN_188DP          = 2131165681;

    public final static int DIMEN_189DP          = 2131165682;

    public final static int DIMEN_190DP          = 2131165684;

    public final static int DIMEN_191DP          = 2131165685;

    public final static int DIMEN_192DP          = 2131165686;

    public final static int DIMEN_193DP          = 2131165687;

    public final static int DIMEN_194DP          = 2131165688;

    public final static int DIMEN_195DP          = 2131165689;

    public final static int DIMEN_196DP          = 2131165690;

    public final static int DIMEN_197DP          = 2131165691;

    public final static int DIMEN_198DP          = 2131165692;

    /**
     * Followed by DIMEN_19DP (2131165694) and DIMEN_1DP (2131165695), so DIMEN_200DP lands 3 above
     * this field, at 2131165696.
     */
    public final static int DIMEN_199DP          = 2131165693;

    /**
     * From 200 to 999 the step is 3 at each multiple of 100 and 2 at the other multiples of ten.
     * Between those points, consecutive sizes have consecutive values. For example, DIMEN_209DP is
     * 2131165705, DIMEN_20DP is 2131165706 and DIMEN_210DP is 2131165707.
     */
    public final static int DIMEN_200DP          = 2131165696;

    public final static int DIMEN_201DP          = 2131165697;

    public final static int DIMEN_202DP          = 2131165698;

    public final static int DIMEN_203DP          = 2131165699;

    public final static int DIMEN_204DP          = 2131165700;

    public final static int DIMEN_205DP          = 2131165701;

    public final static int DIMEN_206DP          = 2131165702;

    public final static int DIMEN_207DP          = 2131165703;

    public final static int DIMEN_208DP          = 2131165704;

    public final static int DIMEN_209DP          = 2131165705;

    public final static int DIMEN_210DP          = 2131165707;

    public final static int DIMEN_211DP          = 2131165708;

    public final static int DIMEN_212DP          = 2131165709;

    public final static int DIMEN_213DP          = 2131165710;

    public final static int DIMEN_214DP          = 2131165711;

    public final static int DIMEN_215DP          = 2131165712;

    public final static int DIMEN_216DP          = 2131165713;

    public final static int DIMEN_217DP          = 2131165714;

    public final static int DIMEN_218DP          = 2131165715;

    public final static int DIMEN_219DP          = 2131165716;

    public final static int DIMEN_220DP          = 2131165718;

    public final static int DIMEN_221DP          = 2131165719;

    public final static int DIMEN_222DP          = 2131165720;

    public final static int DIMEN_223DP          = 2131165721;

    public final static int DIMEN_224DP          = 2131165722;

    public final static int DIMEN_225DP          = 2131165723;

    public final static int DIMEN_226DP          = 2131165724;

    public final static int DIMEN_227DP          = 2131165725;

    public final static int DIMEN_228DP          = 2131165726;

    public final static int DIMEN_229DP          = 2131165727;

    public final static int DIMEN_230DP          = 2131165729;

    public final static int DIMEN_231DP          = 2131165730;

    public final static int DIMEN_232DP          = 2131165731;

    public final static int DIMEN_233DP          = 2131165732;

    public final static int DIMEN_234DP          = 2131165733;

    public final static int DIMEN_235DP          = 2131165734;

    public final static int DIMEN_236DP          = 2131165735;

    public final static int DIMEN_237DP          = 2131165736;

    public final static int DIMEN_238DP          = 2131165737;

    public final static int DIMEN_239DP          = 2131165738;

    public final static int DIMEN_240DP          = 2131165740;

    public final static int DIMEN_241DP          = 2131165741;

    public final static int DIMEN_242DP          = 2131165742;

    public final static int DIMEN_243DP          = 2131165743;

    public final static int DIMEN_244DP          = 2131165744;

    public final static int DIMEN_245DP          = 2131165745;

    public final static int DIMEN_246DP          = 2131165746;

    public final static int DIMEN_247DP          = 2131165747;

    public final static int DIMEN_248DP          = 2131165748;

    public final static int DIMEN_249DP          = 2131165749;

    public final static int DIMEN_250DP          = 2131165751;

    public final static int DIMEN_251DP          = 2131165752;

    public final static int DIMEN_252DP          = 2131165753;

    public final static int DIMEN_253DP          = 2131165754;

    public final static int DIMEN_254DP          = 2131165755;

    public final static int DIMEN_255DP          = 2131165756;

    public final static int DIMEN_256DP          = 2131165757;

    public final static int DIMEN_257DP          = 2131165758;

    public final static int DIMEN_258DP          = 2131165759;

    public final static int DIMEN_259DP          = 2131165760;

    public final static int DIMEN_260DP          = 2131165762;

    public final static int DIMEN_261DP          = 2131165763;

    public final static int DIMEN_262DP          = 2131165764;

    public final static int DIMEN_263DP          = 2131165765;

    public final static int DIMEN_264DP          = 2131165766;

    public final static int DIMEN_265DP          = 2131165767;

    public final static int DIMEN_266DP          = 2131165768;

    public final static int DIMEN_267DP          = 2131165769;

    public final static int DIMEN_268DP          = 2131165770;

    public final static int DIMEN_269DP          = 2131165771;

    public final static int DIMEN_270DP          = 2131165773;

    public final static int DIMEN_271DP          = 2131165774;

    public final static int DIMEN_272DP          = 2131165775;

    public final static int DIMEN_273DP          = 2131165776;

    public final static int DIMEN_274DP          = 2131165777;

    public final static int DIMEN_275DP          = 2131165778;

    public final static int DIMEN_276DP          = 2131165779;

    public final static int DIMEN_277DP          = 2131165780;

    public final static int DIMEN_278DP          = 2131165781;

    public final static int DIMEN_279DP          = 2131165782;

    public final static int DIMEN_280DP          = 2131165784;

    public final static int DIMEN_281DP          = 2131165785;

    public final static int DIMEN_282DP          = 2131165786;

    public final static int DIMEN_283DP          = 2131165787;

    public final static int DIMEN_284DP          = 2131165788;

    public final static int DIMEN_285DP          = 2131165789;

    public final static int DIMEN_286DP          = 2131165790;

    public final static int DIMEN_287DP          = 2131165791;

    public final static int DIMEN_288DP          = 2131165792;

    public final static int DIMEN_289DP          = 2131165793;

    public final static int DIMEN_290DP          = 2131165795;

    public final static int DIMEN_291DP          = 2131165796;

    public final static int DIMEN_292DP          = 2131165797;

    public final static int DIMEN_293DP          = 2131165798;

    public final static int DIMEN_294DP          = 2131165799;

    public final static int DIMEN_295DP          = 2131165800;

    public final static int DIMEN_296DP          = 2131165801;

    public final static int DIMEN_297DP          = 2131165802;

    public final static int DIMEN_298DP          = 2131165803;

    public final static int DIMEN_299DP          = 2131165804;

    /**
     * Holds 2131165807, three above DIMEN_299DP (2131165804), after DIMEN_29DP and DIMEN_2DP take
     * 2131165805 and 2131165806.
     */
    public final static int DIMEN_300DP          = 2131165807;

    public final static int DIMEN_301DP          = 2131165808;

    public final static int DIMEN_302DP          = 2131165809;

    public final static int DIMEN_303DP          = 2131165810;

    public final static int DIMEN_304DP          = 2131165811;

    public final static int DIMEN_305DP          = 2131165812;

    public final static int DIMEN_306DP          = 2131165813;

    public final static int DIMEN_307DP          = 2131165814;

    public final static int DIMEN_308DP          = 2131165815;

    public final static int DIMEN_309DP          = 2131165816;

    public final static int DIMEN_310DP          = 2131165818;

    public final static int DIMEN_311DP          = 2131165819;

    public final static int DIMEN_312DP          = 2131165820;

    public final static int DIMEN_313DP          = 2131165821;

    public final static int DIMEN_314DP          = 2131165822;

    public final static int DIMEN_315DP          = 2131165823;

    public final static int DIMEN_316DP          = 2131165824;

    public final static int DIMEN_317DP          = 2131165825;

    public final static int DIMEN_318DP          = 2131165826;

    public final static int DIMEN_319DP          = 2131165827;

    public final static int DIMEN_320DP          = 2131165829;

    public final static int DIMEN_321DP          = 2131165830;

    public final static int DIMEN_322DP          = 2131165831;

    public final static int DIMEN_323DP          = 2131165832;

    public final static int DIMEN_324DP          = 2131165833;

    public final static int DIMEN_325DP          = 2131165834;

    public final static int DIMEN_326DP          = 2131165835;

    public final static int DIMEN_327DP          = 2131165836;

    public final static int DIMEN_328DP          = 2131165837;

    public final static int DIMEN_329DP          = 2131165838;

    public final static int DIMEN_330DP          = 2131165840;

    public final static int DIMEN_331DP          = 2131165841;

    public final static int DIMEN_332DP          = 2131165842;

    public final static int DIMEN_333DP          = 2131165843;

    public final static int DIMEN_334DP          = 2131165844;

    public final static int DIMEN_335DP          = 2131165845;

    public final static int DIMEN_336DP          = 2131165846;

    public final static int DIMEN_337DP          = 2131165847;

    public final static int DIMEN_338DP          = 2131165848;

    public final static int DIMEN_339DP          = 2131165849;

    public final static int DIMEN_340DP          = 2131165851;

    public final static int DIMEN_341DP          = 2131165852;

    public final static int DIMEN_342DP          = 2131165853;

    public final static int DIMEN_343DP          = 2131165854;

    public final static int DIMEN_344DP          = 2131165855;

    public final static int DIMEN_345DP          = 2131165856;

    public final static int DIMEN_346DP          = 2131165857;

    public final static int DIMEN_347DP          = 2131165858;

    public final static int DIMEN_348DP          = 2131165859;

    public final static int DIMEN_349DP          = 2131165860;

    public final static int DIMEN_350DP          = 2131165862;

    public final static int DIMEN_351DP          = 2131165863;

    public final static int DIMEN_352DP          = 2131165864;

    public final static int DIMEN_353DP          = 2131165865;

    public final static int DIMEN_354DP          = 2131165866;

    public final static int DIMEN_355DP          = 2131165867;

    public final static int DIMEN_356DP          = 2131165868;

    public final static int DIMEN_357DP          = 2131165869;

    public final static int DIMEN_358DP          = 2131165870;

    public final static int DIMEN_359DP          = 2131165871;

    public final static int DIMEN_360DP          = 2131165873;

    public final static int DIMEN_361DP          = 2131165874;

    public final static int DIMEN_362DP          = 2131165875;

    public final static int DIMEN_363DP          = 2131165876;

    public final static int DIMEN_364DP          = 2131165877;

    public final static int DIMEN_365DP          = 2131165878;

    public final static int DIMEN_366DP          = 2131165879;

    public final static int DIMEN_367DP          = 2131165880;

    public final static int DIMEN_368DP          = 2131165881;

    public final static int DIMEN_369DP          = 2131165882;

    public final static int DIMEN_370DP          = 2131165884;

    public final static int DIMEN_371DP          = 2131165885;

    public final static int DIMEN_372DP          = 2131165886;

    public final static int DIMEN_373DP          = 2131165887;

    public final static int DIMEN_374DP          = 2131165888;

    public final static int DIMEN_375DP          = 2131165889;

    public final static int DIMEN_376DP          = 2131165890;

    public final static int DIMEN_377DP          = 2131165891;

    public final static int DIMEN_378DP          = 2131165892;

    public final static int DIMEN_379DP          = 2131165893;

    public final static int DIMEN_380DP          = 2131165895;

    public final static int DIMEN_381DP          = 2131165896;

    public final static int DIMEN_382DP          = 2131165897;

    public final static int DIMEN_383DP          = 2131165898;

    public final static int DIMEN_384DP          = 2131165899;

    public final static int DIMEN_385DP          = 2131165900;

    public final static int DIMEN_386DP          = 2131165901;

    public final static int DIMEN_387DP          = 2131165902;

    public final static int DIMEN_388DP          = 2131165903;

    public final static int DIMEN_389DP          = 2131165904;

    public final static int DIMEN_390DP          = 2131165906;

    public final static int DIMEN_391DP          = 2131165907;

    public final static int DIMEN_392DP          = 2131165908;

    public final static int DIMEN_393DP          = 2131165909;

    public final static int DIMEN_394DP          = 2131165910;

    public final static int DIMEN_395DP          = 2131165911;

    public final static int DIMEN_396DP          = 2131165912;

    public final static int DIMEN_397DP          = 2131165913;

    public final static int DIMEN_398DP          = 2131165914;

    public final static int DIMEN_399DP          = 2131165915;

    /**
     * Holds 2131165918, three above DIMEN_399DP (2131165915), with DIMEN_39DP and DIMEN_3DP in
     * between.
     */
    public final static int DIMEN_400DP          = 2131165918;

    public final static int DIMEN_401DP          = 2131165919;

    public final static int DIMEN_402DP          = 2131165920;

    public final static int DIMEN_403DP          = 2131165921;

    public final static int DIMEN_404DP          = 2131165922;

    public final static int DIMEN_405DP          = 2131165923;

    public final static int DIMEN_406DP          = 2131165924;

    public final static int DIMEN_407DP          = 2131165925;

    public final static int DIMEN_408DP          = 2131165926;

    public final static int DIMEN_409DP          = 2131165927;

    public final static int DIMEN_410DP          = 2131165929;

    public final static int DIMEN_411DP          = 2131165930;

    public final static int DIMEN_412DP          = 2131165931;

    public final static int DIMEN_413DP          = 2131165932;

    public final static int DIMEN_414DP          = 2131165933;

    public final static int DIMEN_415DP          = 2131165934;

    public final static int DIMEN_416DP          = 2131165935;

    public final static int DIMEN_417DP          = 2131165936;

    public final static int DIMEN_418DP          = 2131165937;

    public final static int DIMEN_419DP          = 2131165938;

    public final static int DIMEN_420DP          = 2131165940;

    public final static int DIMEN_421DP          = 2131165941;

    public final static int DIMEN_422DP          = 2131165942;

    public final static int DIMEN_423DP          = 2131165943;

    public final static int DIMEN_424DP          = 2131165944;

    public final static int DIMEN_425DP          = 2131165945;

    public final static int DIMEN_426DP          = 2131165946;

    public final static int DIMEN_427DP          = 2131165947;

    public final static int DIMEN_428DP          = 2131165948;

    public final static int DIMEN_429DP          = 2131165949;

    public final static int DIMEN_430DP          = 2131165951;

    public final static int DIMEN_431DP          = 2131165952;

    public final static int DIMEN_432DP          = 2131165953;

    public final static int DIMEN_433DP          = 2131165954;

    public final static int DIMEN_434DP          = 2131165955;

    public final static int DIMEN_435DP          = 2131165956;

    public final static int DIMEN_436DP          = 2131165957;

    public final static int DIMEN_437DP          = 2131165958;

    public final static int DIMEN_438DP          = 2131165959;

    public final static int DIMEN_439DP          = 2131165960;

    public final static int DIMEN_440DP          = 2131165962;

    public final static int DIMEN_441DP          = 2131165963;

    public final static int DIMEN_442DP          = 2131165964;

    public final static int DIMEN_443DP          = 2131165965;

    public final static int DIMEN_444DP          = 2131165966;

    public final static int DIMEN_445DP          = 2131165967;

    public final static int DIMEN_446DP          = 2131165968;

    public final static int DIMEN_447DP          = 2131165969;

    public final static int DIMEN_448DP          = 2131165970;

    public final static int DIMEN_449DP          = 2131165971;

    public final static int DIMEN_450DP          = 2131165973;

    public final static int DIMEN_451DP          = 2131165974;

    public final static int DIMEN_452DP          = 2131165975;

    public final static int DIMEN_453DP          = 2131165976;

    public final static int DIMEN_454DP          = 2131165977;

    public final static int DIMEN_455DP          = 2131165978;

    public final static int DIMEN_456DP          = 2131165979;

    public final static int DIMEN_457DP          = 2131165980;

    public final static int DIMEN_458DP          = 2131165981;

    public final static int DIMEN_459DP          = 2131165982;

    public final static int DIMEN_460DP          = 2131165984;

    public final static int DIMEN_461DP          = 2131165985;

    public final static int DIMEN_462DP          = 2131165986;

    public final static int DIMEN_463DP          = 2131165987;

    public final static int DIMEN_464DP          = 2131165988;

    public final static int DIMEN_465DP          = 2131165989;

    public final static int DIMEN_466DP          = 2131165990;

    public final static int DIMEN_467DP          = 2131165991;

    public final static int DIMEN_468DP          = 2131165992;

    public final static int DIMEN_469DP          = 2131165993;

    public final static int DIMEN_470DP          = 2131165995;

    public final static int DIMEN_471DP          = 2131165996;

    public final static int DIMEN_472DP          = 2131165997;

    public final static int DIMEN_473DP          = 2131165998;

    public final static int DIMEN_474DP          = 2131165999;

    public final static int DIMEN_475DP          = 2131166000;

    public final static int DIMEN_476DP          = 2131166001;

    public final static int DIMEN_477DP          = 2131166002;

    public final static int DIMEN_478DP          = 2131166003;

    public final static int DIMEN_479DP          = 2131166004;

    public final static int DIMEN_480DP          = 2131166006;

    public final static int DIMEN_481DP          = 2131166007;

    public final static int DIMEN_482DP          = 2131166008;

    public final static int DIMEN_483DP          = 2131166009;

    public final static int DIMEN_484DP          = 2131166010;

    public final static int DIMEN_485DP          = 2131166011;

    public final static int DIMEN_486DP          = 2131166012;

    public final static int DIMEN_487DP          = 2131166013;

    public final static int DIMEN_488DP          = 2131166014;

    public final static int DIMEN_489DP          = 2131166015;

    public final static int DIMEN_490DP          = 2131166017;

    public final static int DIMEN_491DP          = 2131166018;

    public final static int DIMEN_492DP          = 2131166019;

    public final static int DIMEN_493DP          = 2131166020;

    public final static int DIMEN_494DP          = 2131166021;

    public final static int DIMEN_495DP          = 2131166022;

    public final static int DIMEN_496DP          = 2131166023;

    public final static int DIMEN_497DP          = 2131166024;

    public final static int DIMEN_498DP          = 2131166025;

    public final static int DIMEN_499DP          = 2131166026;

    public final static int DIMEN_500DP          = 2131166029;

    public final static int DIMEN_501DP          = 2131166030;

    public final static int DIMEN_502DP          = 2131166031;

    public final static int DIMEN_503DP          = 2131166032;

    public final static int DIMEN_504DP          = 2131166033;

    public final static int DIMEN_505DP          = 2131166034;

    public final static int DIMEN_506DP          = 2131166035;

    public final static int DIMEN_507DP          = 2131166036;

    public final static int DIMEN_508DP          = 2131166037;

    public final static int DIMEN_509DP          = 2131166038;

    /**
     * Two above DIMEN_509DP (2131166038), because DIMEN_50DP takes 2131166039.
     */
    public final static int DIMEN_510DP          = 2131166040;

    public final static int DIMEN_511DP          = 2131166041;

    public final static int DIMEN_512DP          = 2131166042;

    public final static int DIMEN_513DP          = 2131166043;

    public final static int DIMEN_514DP          = 2131166044;

    public final static int DIMEN_515DP          = 2131166045;

    public final static int DIMEN_516DP          = 2131166046;

    public final static int DIMEN_517DP          = 2131166047;

    public final static int DIMEN_518DP          = 2131166048;

    public final static int DIMEN_519DP          = 2131166049;

    public final static int DIMEN_520DP          = 2131166051;

    public final static int DIMEN_521DP          = 2131166052;

    public final static int DIMEN_522DP          = 2131166053;

    public final static int DIMEN_523DP          = 2131166054;

    public final static int DIMEN_524DP          = 2131166055;

    public final static int DIMEN_525DP          = 2131166056;

    public final static int DIMEN_526DP          = 2131166057;

    public final static int DIMEN_527DP          = 2131166058;

    public final static int DIMEN_528DP          = 2131166059;

    public final static int DIMEN_529DP          = 2131166060;

    public final static int DIMEN_530DP          = 2131166062;

    public final static int DIMEN_531DP          = 2131166063;

    public final static int DIMEN_532DP          = 2131166064;

    public final static int DIMEN_533DP          = 2131166065;

    public final static int DIMEN_534DP          = 2131166066;

    public final static int DIMEN_535DP          = 2131166067;

    public final static int DIMEN_536DP          = 2131166068;

    public final static int DIMEN_537DP          = 2131166069;

    public final static int DIMEN_538DP          = 2131166070;

    public final static int DIMEN_539DP          = 2131166071;

    public final static int DIMEN_540DP          = 2131166073;

    public final static int DIMEN_541DP          = 2131166074;

    public final static int DIMEN_542DP          = 2131166075;

    public final static int DIMEN_543DP          = 2131166076;

    public final static int DIMEN_544DP          = 2131166077;

    public final static int DIMEN_545DP          = 2131166078;

    public final static int DIMEN_546DP          = 2131166079;

    public final static int DIMEN_547DP          = 2131166080;

    public final static int DIMEN_548DP          = 2131166081;

    public final static int DIMEN_549DP          = 2131166082;

    public final static int DIMEN_550DP          = 2131166084;

    public final static int DIMEN_551DP          = 2131166085;

    public final static int DIMEN_552DP          = 2131166086;

    public final static int DIMEN_553DP          = 2131166087;

    public final static int DIMEN_554DP          = 2131166088;

    public final static int DIMEN_555DP          = 2131166089;

    public final static int DIMEN_556DP          = 2131166090;

    public final static int DIMEN_557DP          = 2131166091;

    public final static int DIMEN_558DP          = 2131166092;

    public final static int DIMEN_559DP          = 2131166093;

    public final static int DIMEN_560DP          = 2131166095;

    public final static int DIMEN_561DP          = 2131166096;

    public final static int DIMEN_562DP          = 2131166097;

    public final static int DIMEN_563DP          = 2131166098;

    public final static int DIMEN_564DP          = 2131166099;

    public final static int DIMEN_565DP          = 2131166100;

    public final static int DIMEN_566DP          = 2131166101;

    public final static int DIMEN_567DP          = 2131166102;

    public final static int DIMEN_568DP          = 2131166103;

    public final static int DIMEN_569DP          = 2131166104;

    public final static int DIMEN_570DP          = 2131166106;

    public final static int DIMEN_571DP          = 2131166107;

    public final static int DIMEN_572DP          = 2131166108;

    public final static int DIMEN_573DP          = 2131166109;

    public final static int DIMEN_574DP          = 2131166110;

    public final static int DIMEN_575DP          = 2131166111;

    public final static int DIMEN_576DP          = 2131166112;

    public final static int DIMEN_577DP          = 2131166113;

    public final static int DIMEN_578DP          = 2131166114;

    public final static int DIMEN_579DP          = 2131166115;

    public final static int DIMEN_580DP          = 2131166117;

    public final static int DIMEN_581DP          = 2131166118;

    public final static int DIMEN_582DP          = 2131166119;

    public final static int DIMEN_583DP          = 2131166120;

    public final static int DIMEN_584DP          = 2131166121;

    public final static int DIMEN_585DP          = 2131166122;

    public final static int DIMEN_586DP          = 2131166123;

    public final static int DIMEN_587DP          = 2131166124;

    public final static int DIMEN_588DP          = 2131166125;

    public final static int DIMEN_589DP          = 2131166126;

    public final static int DIMEN_590DP          = 2131166128;

    public final static int DIMEN_591DP          = 2131166129;

    public final static int DIMEN_592DP          = 2131166130;

    public final static int DIMEN_593DP          = 2131166131;

    public final static int DIMEN_594DP          = 2131166132;

    public final static int DIMEN_595DP          = 2131166133;

    public final static int DIMEN_596DP          = 2131166134;

    public final static int DIMEN_597DP          = 2131166135;

    public final static int DIMEN_598DP          = 2131166136;

    public final static int DIMEN_599DP          = 2131166137;

    /**
     * Holds 2131166140. DIMEN_599DP, DIMEN_59DP and DIMEN_5DP hold 2131166137 to 2131166139 just
     * below it.
     */
    public final static int DIMEN_600DP          = 2131166140;

    public final static int DIMEN_601DP          = 2131166141;

    public final static int DIMEN_602DP          = 2131166142;

    public final static int DIMEN_603DP          = 2131166143;

    public final static int DIMEN_604DP          = 2131166144;

    public final static int DIMEN_605DP          = 2131166145;

    public final static int DIMEN_606DP          = 2131166146;

    public final static int DIMEN_607DP          = 2131166147;

    public final static int DIMEN_608DP          = 2131166148;

    public final static int DIMEN_609DP          = 2131166149;

    public final static int DIMEN_610DP          = 2131166151;

    public final static int DIMEN_611DP          = 2131166152;

    public final static int DIMEN_612DP          = 2131166153;

    public final static int DIMEN_613DP          = 2131166154;

    public final static int DIMEN_614DP          = 2131166155;

    public final static int DIMEN_615DP          = 2131166156;

    public final static int DIMEN_616DP          = 2131166157;

    public final static int DIMEN_617DP          = 2131166158;

    public final static int DIMEN_618DP          = 2131166159;

    public final static int DIMEN_619DP          = 2131166160;

    public final static int DIMEN_620DP          = 2131166162;

    public final static int DIMEN_621DP          = 2131166163;

    public final static int DIMEN_622DP          = 2131166164;

    public final static int DIMEN_623DP          = 2131166165;

    public final static int DIMEN_624DP          = 2131166166;

    public final static int DIMEN_625DP          = 2131166167;

    public final static int DIMEN_626DP          = 2131166168;

    public final static int DIMEN_627DP          = 2131166169;

    public final static int DIMEN_628DP          = 2131166170;

    public final static int DIMEN_629DP          = 2131166171;

    public final static int DIMEN_630DP          = 2131166173;

    public final static int DIMEN_631DP          = 2131166174;

    public final static int DIMEN_632DP          = 2131166175;

    public final static int DIMEN_633DP          = 2131166176;

    public final static int DIMEN_634DP          = 2131166177;

    public final static int DIMEN_635DP          = 2131166178;

    public final static int DIMEN_636DP          = 2131166179;

    public final static int DIMEN_637DP          = 2131166180;

    public final static int DIMEN_638DP          = 2131166181;

    public final static int DIMEN_639DP          = 2131166182;

    public final static int DIMEN_640DP          = 2131166184;

    public final static int DIMEN_641DP          = 2131166185;

    public final static int DIMEN_642DP          = 2131166186;

    public final static int DIMEN_643DP          = 2131166187;

    public final static int DIMEN_644DP          = 2131166188;

    public final static int DIMEN_645DP          = 2131166189;

    public final static int DIMEN_646DP          = 2131166190;

    public final static int DIMEN_647DP          = 2131166191;

    public final static int DIMEN_648DP          = 2131166192;

    public final static int DIMEN_649DP          = 2131166193;

    public final static int DIMEN_650DP          = 2131166195;

    public final static int DIMEN_651DP          = 2131166196;

    public final static int DIMEN_652DP          = 2131166197;

    public final static int DIMEN_653DP          = 2131166198;

    public final static int DIMEN_654DP          = 2131166199;

    public final static int DIMEN_655DP          = 2131166200;

    public final static int DIMEN_656DP          = 2131166201;

    public final static int DIMEN_657DP          = 2131166202;

    public final static int DIMEN_658DP          = 2131166203;

    public final static int DIMEN_659DP          = 2131166204;

    public final static int DIMEN_660DP          = 2131166206;

    public final static int DIMEN_661DP          = 2131166207;

    public final static int DIMEN_662DP          = 2131166208;

    public final static int DIMEN_663DP          = 2131166209;

    public final static int DIMEN_664DP          = 2131166210;

    public final static int DIMEN_665DP          = 2131166211;

    public final static int DIMEN_666DP          = 2131166212;

    public final static int DIMEN_667DP          = 2131166213;

    public final static int DIMEN_668DP          = 2131166214;

    public final static int DIMEN_669DP          = 2131166215;

    public final static int DIMEN_670DP          = 2131166217;

    public final static int DIMEN_671DP          = 2131166218;

    public final static int DIMEN_672DP          = 2131166219;

    public final static int DIMEN_673DP          = 2131166220;

    public final static int DIMEN_674DP          = 2131166221;

    public final static int DIMEN_675DP          = 2131166222;

    public final static int DIMEN_676DP          = 2131166223;

    public final static int DIMEN_677DP          = 2131166224;

    public final static int DIMEN_678DP          = 2131166225;

    public final static int DIMEN_679DP          = 2131166226;

    public final static int DIMEN_680DP          = 2131166228;

    public final static int DIMEN_681DP          = 2131166229;

    public final static int DIMEN_682DP          = 2131166230;

    public final static int DIMEN_683DP          = 2131166231;

    public final static int DIMEN_684DP          = 2131166232;

    public final static int DIMEN_685DP          = 2131166233;

    public final static int DIMEN_686DP          = 2131166234;

    public final static int DIMEN_687DP          = 2131166235;

    public final static int DIMEN_688DP          = 2131166236;

    public final static int DIMEN_689DP          = 2131166237;

    public final static int DIMEN_690DP          = 2131166239;

    public final static int DIMEN_691DP          = 2131166240;

    public final static int DIMEN_692DP          = 2131166241;

    public final static int DIMEN_693DP          = 2131166242;

    public final static int DIMEN_694DP          = 2131166243;

    public final static int DIMEN_695DP          = 2131166244;

    public final static int DIMEN_696DP          = 2131166245;

    public final static int DIMEN_697DP          = 2131166246;

    public final static int DIMEN_698DP          = 2131166247;

    public final static int DIMEN_699DP          = 2131166248;

    /**
     * Holds 2131166251. DIMEN_699DP, DIMEN_69DP and DIMEN_6DP fill 2131166248 to 2131166250.
     */
    public final static int DIMEN_700DP          = 2131166251;

    public final static int DIMEN_701DP          = 2131166252;

    public final static int DIMEN_702DP          = 2131166253;

    public final static int DIMEN_703DP          = 2131166254;

    public final static int DIMEN_704DP          = 2131166255;

    public final static int DIMEN_705DP          = 2131166256;

    public final static int DIMEN_706DP          = 2131166257;

    public final static int DIMEN_707DP          = 2131166258;

    public final static int DIMEN_708DP          = 2131166259;

    public final static int DIMEN_709DP          = 2131166260;

    public final static int DIMEN_710DP          = 2131166262;

    public final static int DIMEN_711DP          = 2131166263;

    public final static int DIMEN_712DP          = 2131166264;

    public final static int DIMEN_713DP          = 2131166265;

    public final static int DIMEN_714DP          = 2131166266;

    public final static int DIMEN_715DP          = 2131166267;

    public final static int DIMEN_716DP          = 2131166268;

    public final static int DIMEN_717DP          = 2131166269;

    public final static int DIMEN_718DP          = 2131166270;

    public final static int DIMEN_719DP          = 2131166271;

    public final static int DIMEN_720DP          = 2131166273;

    public final static int DIMEN_721DP          = 2131166274;

    public final static int DIMEN_722DP          = 2131166275;

    public final static int DIMEN_723DP          = 2131166276;

    public final static int DIMEN_724DP          = 2131166277;

    public final static int DIMEN_725DP          = 2131166278;

    public final static int DIMEN_726DP          = 2131166279;

    public final static int DIMEN_727DP          = 2131166280;

    public final static int DIMEN_728DP          = 2131166281;

    public final static int DIMEN_729DP          = 2131166282;

    public final static int DIMEN_730DP          = 2131166284;

    public final static int DIMEN_731DP          = 2131166285;

    public final static int DIMEN_732DP          = 2131166286;

    public final static int DIMEN_733DP          = 2131166287;

    public final static int DIMEN_734DP          = 2131166288;

    public final static int DIMEN_735DP          = 2131166289;

    public final static int DIMEN_736DP          = 2131166290;

    public final static int DIMEN_737DP          = 2131166291;

    public final static int DIMEN_738DP          = 2131166292;

    public final static int DIMEN_739DP          = 2131166293;

    public final static int DIMEN_740DP          = 2131166295;

    public final static int DIMEN_741DP          = 2131166296;

    public final static int DIMEN_742DP          = 2131166297;

    public final static int DIMEN_743DP          = 2131166298;

    public final static int DIMEN_744DP          = 2131166299;

    public final static int DIMEN_745DP          = 2131166300;

    public final static int DIMEN_746DP          = 2131166301;

    public final static int DIMEN_747DP          = 2131166302;

    public final static int DIMEN_748DP          = 2131166303;

    public final static int DIMEN_749DP          = 2131166304;

    public final static int DIMEN_750DP          = 2131166306;

    public final static int DIMEN_751DP          = 2131166307;

    public final static int DIMEN_752DP          = 2131166308;

    public final static int DIMEN_753DP          = 2131166309;

    public final static int DIMEN_754DP          = 2131166310;

    public final static int DIMEN_755DP          = 2131166311;

    public final static int DIMEN_756DP          = 2131166312;

    public final static int DIMEN_757DP          = 2131166313;

    public final static int DIMEN_758DP          = 2131166314;

    public final static int DIMEN_759DP          = 2131166315;

    public final static int DIMEN_760DP          = 2131166317;

    public final static int DIMEN_761DP          = 2131166318;

    public final static int DIMEN_762DP          = 2131166319;

    public final static int DIMEN_763DP          = 2131166320;

    public final static int DIMEN_764DP          = 2131166321;

    public final static int DIMEN_765DP          = 2131166322;

    public final static int DIMEN_766DP          = 2131166323;

    public final static int DIMEN_767DP          = 2131166324;

    public final static int DIMEN_768DP          = 2131166325;

    public final static int DIMEN_769DP          = 2131166326;

    public final static int DIMEN_770DP          = 2131166328;

    public final static int DIMEN_771DP          = 2131166329;

    public final static int DIMEN_772DP          = 2131166330;

    public final static int DIMEN_773DP          = 2131166331;

    public final static int DIMEN_774DP          = 2131166332;

    public final static int DIMEN_775DP          = 2131166333;

    public final static int DIMEN_776DP          = 2131166334;

    public final static int DIMEN_777DP          = 2131166335;

    public final static int DIMEN_778DP          = 2131166336;

    public final static int DIMEN_779DP          = 2131166337;

    public final static int DIMEN_780DP          = 2131166339;

    public final static int DIMEN_781DP          = 2131166340;

    public final static int DIMEN_782DP          = 2131166341;

    public final static int DIMEN_783DP          = 2131166342;

    public final static int DIMEN_784DP          = 2131166343;

    public final static int DIMEN_785DP          = 2131166344;

    public final static int DIMEN_786DP          = 2131166345;

    public final static int DIMEN_787DP          = 2131166346;

    public final static int DIMEN_788DP          = 2131166347;

    public final static int DIMEN_789DP          = 2131166348;

    public final static int DIMEN_790DP          = 2131166350;

    public final static int DIMEN_791DP          = 2131166351;

    public final static int DIMEN_792DP          = 2131166352;

    public final static int DIMEN_793DP          = 2131166353;

    public final static int DIMEN_794DP          = 2131166354;

    public final static int DIMEN_795DP          = 2131166355;

    public final static int DIMEN_796DP          = 2131166356;

    public final static int DIMEN_797DP          = 2131166357;

    public final static int DIMEN_798DP          = 2131166358;

    public final static int DIMEN_799DP          = 2131166359;

    /**
     * Every value in the class lies between 2131165184 and 2131167190, well inside the positive
     * int range that ends at 2147483647, so none of them is negative.
     */
    public final static int DIMEN_800DP          = 2131166362;

    public final static int DIMEN_801DP          = 2131166363;

    public final static int DIMEN_802DP          = 2131166364;

    public final static int DIMEN_803DP          = 2131166365;

    public final static int DIMEN_804DP          = 2131166366;

    public final static int DIMEN_805DP          = 2131166367;

    public final static int DIMEN_806DP          = 2131166368;

    public final static int DIMEN_807DP          = 2131166369;

    public final static int DIMEN_808DP          = 2131166370;

    public final static int DIMEN_809DP          = 2131166371;

    public final static int DIMEN_810DP          = 2131166373;

    public final static int DIMEN_811DP          = 2131166374;

    public final static int DIMEN_812DP          = 2131166375;

    public final static int DIMEN_813DP          = 2131166376;

    public final static int DIMEN_814DP          = 2131166377;

    public final static int DIMEN_815DP          = 2131166378;

    public final static int DIMEN_816DP          = 2131166379;

    public final static int DIMEN_817DP          = 2131166380;

    public final static int DIMEN_818DP          = 2131166381;

    public final static int DIMEN_819DP          = 2131166382;

    public final static int DIMEN_820DP          = 2131166384;

    public final static int DIMEN_821DP          = 2131166385;

    public final static int DIMEN_822DP          = 2131166386;

    public final static int DIMEN_823DP          = 2131166387;

    public final static int DIMEN_824DP          = 2131166388;

    public final static int DIMEN_825DP          = 2131166389;

    public final static int DIMEN_826DP          = 2131166390;

    public final static int DIMEN_827DP          = 2131166391;

    public final static int DIMEN_828DP          = 2131166392;

    public final static int DIMEN_829DP          = 2131166393;

    public final static int DIMEN_830DP          = 2131166395;

    public final static int DIMEN_831DP          = 2131166396;

    public final static int DIMEN_832DP          = 2131166397;

    public final static int DIMEN_833DP          = 2131166398;

    public final static int DIMEN_834DP          = 2131166399;

    public final static int DIMEN_835DP          = 2131166400;

    public final static int DIMEN_836DP          = 2131166401;

    public final static int DIMEN_837DP          = 2131166402;

    public final static int DIMEN_838DP          = 2131166403;

    public final static int DIMEN_839DP          = 2131166404;

    public final static int DIMEN_840DP          = 2131166406;

    public final static int DIMEN_841DP          = 2131166407;

    public final static int DIMEN_842DP          = 2131166408;

    public final static int DIMEN_843DP          = 2131166409;

    public final static int DIMEN_844DP          = 2131166410;

    public final static int DIMEN_845DP          = 2131166411;

    public final static int DIMEN_846DP          = 2131166412;

    public final static int DIMEN_847DP          = 2131166413;

    public final static int DIMEN_848DP          = 2131166414;

    public final static int DIMEN_849DP          = 2131166415;

    public final static int DIMEN_850DP          = 2131166417;

    public final static int DIMEN_851DP          = 2131166418;

    public final static int DIMEN_852DP          = 2131166419;

    public final static int DIMEN_853DP          = 2131166420;

    public final static int DIMEN_854DP          = 2131166421;

    public final static int DIMEN_855DP          = 2131166422;

    public final static int DIMEN_856DP          = 2131166423;

    public final static int DIMEN_857DP          = 2131166424;

    public final static int DIMEN_858DP          = 2131166425;

    public final static int DIMEN_859DP          = 2131166426;

    public final static int DIMEN_860DP          = 2131166428;

    public final static int DIMEN_861DP          = 2131166429;

    public final static int DIMEN_862DP          = 2131166430;

    public final static int DIMEN_863DP          = 2131166431;

    public final static int DIMEN_864DP          = 2131166432;

    public final static int DIMEN_865DP          = 2131166433;

    public final static int DIMEN_866DP          = 2131166434;

    public final static int DIMEN_867DP          = 2131166435;

    public final static int DIMEN_868DP          = 2131166436;

    public final static int DIMEN_869DP          = 2131166437;

    public final static int DIMEN_870DP          = 2131166439;

    public final static int DIMEN_871DP          = 2131166440;

    public final static int DIMEN_872DP          = 2131166441;

    public final static int DIMEN_873DP          = 2131166442;

    public final static int DIMEN_874DP          = 2131166443;

    public final static int DIMEN_875DP          = 2131166444;

    public final static int DIMEN_876DP          = 2131166445;

    public final static int DIMEN_877DP          = 2131166446;

    public final static int DIMEN_878DP          = 2131166447;

    public final static int DIMEN_879DP          = 2131166448;

    public final static int DIMEN_880DP          = 2131166450;

    public final static int DIMEN_881DP          = 2131166451;

    public final static int DIMEN_882DP          = 2131166452;

    public final static int DIMEN_883DP          = 2131166453;

    public final static int DIMEN_884DP          = 2131166454;

    public final static int DIMEN_885DP          = 2131166455;

    public final static int DIMEN_886DP          = 2131166456;

    public final static int DIMEN_887DP          = 2131166457;

    public final static int DIMEN_888DP          = 2131166458;

    public final static int DIMEN_889DP          = 2131166459;

    public final static int DIMEN_890DP          = 2131166461;

    public final static int DIMEN_891DP          = 2131166462;

    public final static int DIMEN_892DP          = 2131166463;

    public final static int DIMEN_893DP          = 2131166464;

    public final static int DIMEN_894DP          = 2131166465;

    public final static int DIMEN_895DP          = 2131166466;

    public final static int DIMEN_896DP          = 2131166467;

    public final static int DIMEN_897DP          = 2131166468;

    public final static int DIMEN_898DP          = 2131166469;

    public final static int DIMEN_899DP          = 2131166470;

    /**
     * Holds 2131166473. DIMEN_899DP, DIMEN_89DP and DIMEN_8DP hold 2131166470 to 2131166472.
     */
    public final static int DIMEN_900DP          = 2131166473;

    public final static int DIMEN_901DP          = 2131166474;

    public final static int DIMEN_902DP          = 2131166475;

    public final static int DIMEN_903DP          = 2131166476;

    public final static int DIMEN_904DP          = 2131166477;

    public final static int DIMEN_905DP          = 2131166478;

    public final static int DIMEN_906DP          = 2131166479;

    public final static int DIMEN_907DP          = 2131166480;

    public final static int DIMEN_908DP          = 2131166481;

    public final static int DIMEN_909DP          = 2131166482;

    public final static int DIMEN_910DP          = 2131166484;

    public final static int DIMEN_911DP          = 2131166485;

    public final static int DIMEN_912DP          = 2131166486;

    public final static int DIMEN_913DP          = 2131166487;

    public final static int DIMEN_914DP          = 2131166488;

    public final static int DIMEN_915DP          = 2131166489;

    public final static int DIMEN_916DP          = 2131166490;

    public final static int DIMEN_917DP          = 2131166491;

    public final static int DIMEN_918DP          = 2131166492;

    public final static int DIMEN_919DP          = 2131166493;

    public final static int DIMEN_920DP          = 2131166495;

    public final static int DIMEN_921DP          = 2131166496;

    public final static int DIMEN_922DP          = 2131166497;

    public final static int DIMEN_923DP          = 2131166498;

    public final static int DIMEN_924DP          = 2131166499;

    public final static int DIMEN_925DP          = 2131166500;

    public final static int DIMEN_926DP          = 2131166501;

    public final static int DIMEN_927DP          = 2131166502;

    public final static int DIMEN_928DP          = 2131166503;

    public final static int DIMEN_929DP          = 2131166504;

    public final static int DIMEN_930DP          = 2131166506;

    public final static int DIMEN_931DP          = 2131166507;

    public final static int DIMEN_932DP          = 2131166508;

    public final static int DIMEN_933DP          = 2131166509;

    public final static int DIMEN_934DP          = 2131166510;

    public final static int DIMEN_935DP          = 2131166511;

    public final static int DIMEN_936DP          = 2131166512;

    public final static int DIMEN_937DP          = 2131166513;

    public final static int DIMEN_938DP          = 2131166514;

    public final static int DIMEN_939DP          = 2131166515;

    /**
     * Two above DIMEN_939DP (2131166515), because DIMEN_94DP takes 2131166516.
     */
    public final static int DIMEN_940DP          = 2131166517;

    public final static int DIMEN_941DP          = 2131166518;

    public final static int DIMEN_942DP          = 2131166519;

    public final static int DIMEN_943DP          = 2131166520;

    public final static int DIMEN_944DP          = 2131166521;

    public final static int DIMEN_945DP          = 2131166522;

    public final static int DIMEN_946DP          = 2131166523;

    public final static int DIMEN_947DP          = 2131166524;

    public final static int DIMEN_948DP          = 2131166525;

    public final static int DIMEN_949DP          = 2131166526;

    public final static int DIMEN_950DP          = 2131166528;

    public final static int DIMEN_951DP          = 2131166529;

    public final static int DIMEN_952DP          = 2131166530;

    public final static int DIMEN_953DP          = 2131166531;

    public final static int DIMEN_954DP          = 2131166532;

    public final static int DIMEN_955DP          = 2131166533;

    public final static int DIMEN_956DP          = 2131166534;

    public final static int DIMEN_957DP          = 2131166535;

    public final static int DIMEN_958DP          = 2131166536;

    public final static int DIMEN_959DP          = 2131166537;

    public final static int DIMEN_960DP          = 2131166539;

    public final static int DIMEN_961DP          = 2131166540;

    public final static int DIMEN_962DP          = 2131166541;

    public final static int DIMEN_963DP          = 2131166542;

    public final static int DIMEN_964DP          = 2131166543;

    public final static int DIMEN_965DP          = 2131166544;

    public final static int DIMEN_966DP          = 2131166545;

    public final static int DIMEN_967DP          = 2131166546;

    public final static int DIMEN_968DP          = 2131166547;

    public final static int DIMEN_969DP          = 2131166548;

    public final static int DIMEN_970DP          = 2131166550;

    public final static int DIMEN_971DP          = 2131166551;

    public final static int DIMEN_972DP          = 2131166552;

    public final static int DIMEN_973DP          = 2131166553;

    public final static int DIMEN_974DP          = 2131166554;

    public final static int DIMEN_975DP          = 2131166555;

    public final static int DIMEN_976DP          = 2131166556;

    public final static int DIMEN_977DP          = 2131166557;

    public final static int DIMEN_978DP          = 2131166558;

    public final static int DIMEN_979DP          = 2131166559;

    public final static int DIMEN_980DP          = 2131166561;

    public final static int DIMEN_981DP          = 2131166562;

    public final static int DIMEN_982DP          = 2131166563;

    public final static int DIMEN_983DP          = 2131166564;

    public final static int DIMEN_984DP          = 2131166565;

    public final static int DIMEN_985DP          = 2131166566;

    public final static int DIMEN_986DP          = 2131166567;

    public final static int DIMEN_987DP          = 2131166568;

    public final static int DIMEN_988DP          = 2131166569;

    public final static int DIMEN_989DP          = 2131166570;

    public final static int DIMEN_990DP          = 2131166572;

    public final static int DIMEN_991DP          = 2131166573;

    public final static int DIMEN_992DP          = 2131166574;

    public final static int DIMEN_993DP          = 2131166575;

    public final static int DIMEN_994DP          = 2131166576;

    public final static int DIMEN_995DP          = 2131166577;

    public final static int DIMEN_996DP          = 2131166578;

    public final static int DIMEN_997DP          = 2131166579;

    public final static int DIMEN_998DP          = 2131166580;

    /**
     * The last three-digit value, 2131166581. DIMEN_99DP and DIMEN_9DP close the dp run at
     * 2131166582 and 2131166583.
     */
    public final static int DIMEN_999DP          = 2131166581;

    /**
     * Holds 2131165184, the smallest value in the class, because DIMEN_1000DP is the first name in
     * text order. The distance from here to DIMEN_9DP is 2131166583 - 2131165184 = 1399, and
     * adding one gives exactly the 1400 dp fields.
     */
    public final static int DIMEN_1000DP          = 2131165184;

    /**
     * From 1000 upward, consecutive four-digit sizes have consecutive values: 2131165184, then
     * 2131165185, and so on. The exception is each multiple of ten, where one or more shorter
     * names sharing the leading digits take the values in between.
     */
    public final static int DIMEN_1001DP          = 2131165185;

    public final static int DIMEN_1002DP          = 2131165186;

    public final static int DIMEN_1003DP          = 2131165187;

    public final static int DIMEN_1004DP          = 2131165188;

    public final static int DIMEN_1005DP          = 2131165189;

    public final static int DIMEN_1006DP          = 2131165190;

    public final static int DIMEN_1007DP          = 2131165191;

    public final static int DIMEN_1008DP          = 2131165192;

    public final static int DIMEN_1009DP          = 2131165193;

    /**
     * Skips 2131165194, which DIMEN_100DP holds, so the step from DIMEN_1009DP (2131165193) is 2.
     */
    public final static int DIMEN_1010DP          = 2131165195;

    public final static int DIMEN_1011DP          = 2131165196;

    public final static int DIMEN_1012DP          = 2131165197;

    public final static int DIMEN_1013DP          = 2131165198;

    public final static int DIMEN_1014DP          = 2131165199;

    public final static int DIMEN_1015DP          = 2131165200;

    public final static int DIMEN_1016DP          = 2131165201;

    public final static int DIMEN_1017DP          = 2131165202;

    public final static int DIMEN_1018DP          = 2131165203;

    public final static int DIMEN_1019DP          = 2131165204;

    public final static int DIMEN_1020DP          = 2131165206;

    public final static int DIMEN_1021DP          = 2131165207;

    public final static int DIMEN_1022DP          = 2131165208;

    public final static int DIMEN_1023DP          = 2131165209;

    public final static int DIMEN_1024DP          = 2131165210;

    public final static int DIMEN_1025DP          = 2131165211;

    public final static int DIMEN_1026DP          = 2131165212;

    public final static int DIMEN_1027DP          = 2131165213;

    public final static int DIMEN_1028DP          = 2131165214;

    public final static int DIMEN_1029DP          = 2131165215;

    public final static int DIMEN_1030DP          = 2131165217;

    public final static int DIMEN_1031DP          = 2131165218;

    public final static int DIMEN_1032DP          = 2131165219;

    public final static int DIMEN_1033DP          = 2131165220;

    public final static int DIMEN_1034DP          = 2131165221;

    public final static int DIMEN_1035DP          = 2131165222;

    public final static int DIMEN_1036DP          = 2131165223;

    public final static int DIMEN_1037DP          = 2131165224;

    public final static int DIMEN_1038DP          = 2131165225;

    public final static int DIMEN_1039DP          = 2131165226;

    public final static int DIMEN_1040DP          = 2131165228;

    public final static int DIMEN_1041DP          = 2131165229;

    public final static int DIMEN_1042DP          = 2131165230;

    public final static int DIMEN_1043DP          = 2131165231;

    public final static int DIMEN_1044DP          = 2131165232;

    public final static int DIMEN_1045DP          = 2131165233;

    public final static int DIMEN_1046DP          = 2131165234;

    public final static int DIMEN_1047DP          = 2131165235;

    public final static int DIMEN_1048DP          = 2131165236;

    public final static int DIMEN_1049DP          = 2131165237;

    public final static int DIMEN_1050DP          = 2131165239;

    public final static int DIMEN_1051DP          = 2131165240;

    public final static int DIMEN_1052DP          = 2131165241;

    public final static int DIMEN_1053DP          = 2131165242;

    public final static int DIMEN_1054DP          = 2131165243;

    public final static int DIMEN_1055DP          = 2131165244;

    public final static int DIMEN_1056DP          = 2131165245;

    public final static int DIMEN_1057DP          = 2131165246;

    public final static int DIMEN_1058DP          = 2131165247;

    public final static int DIMEN_1059DP          = 2131165248;

    public final static int DIMEN_1060DP          = 2131165250;

    public final static int DIMEN_1061DP          = 2131165251;

    public final static int DIMEN_1062DP          = 2131165252;

    public final static int DIMEN_1063DP          = 2131165253;

    public final static int DIMEN_1064DP          = 2131165254;

    public final static int DIMEN_1065DP          = 2131165255;

    public final static int DIMEN_1066DP          = 2131165256;

    public final static int DIMEN_1067DP          = 2131165257;

    public final static int DIMEN_1068DP          = 2131165258;

    public final static int DIMEN_1069DP          = 2131165259;

    public final static int DIMEN_1070DP          = 2131165261;

    public final static int DIMEN_1071DP          = 2131165262;

    public final static int DIMEN_1072DP          = 2131165263;

    public final static int DIMEN_1073DP          = 2131165264;

    public final static int DIMEN_1074DP          = 2131165265;

    public final static int DIMEN_1075DP          = 2131165266;

    public final static int DIMEN_1076DP          = 2131165267;

    public final static int DIMEN_1077DP          = 2131165268;

    public final static int DIMEN_1078DP          = 2131165269;

    public final static int DIMEN_1079DP          = 2131165270;

    public final static int DIMEN_1080DP          = 2131165272;

    public final static int DIMEN_1081DP          = 2131165273;

    public final static int DIMEN_1082DP          = 2131165274;

    public final static int DIMEN_1083DP          = 2131165275;

    public final static int DIMEN_1084DP          = 2131165276;

    public final static int DIMEN_1085DP          = 2131165277;

    public final static int DIMEN_1086DP          = 2131165278;

    public final static int DIMEN_1087DP          = 2131165279;

    public final static int DIMEN_1088DP          = 2131165280;

    public final static int DIMEN_1089DP          = 2131165281;

    public final static int DIMEN_1090DP          = 2131165283;

    public final static int DIMEN_1091DP          = 2131165284;

    public final static int DIMEN_1092DP          = 2131165285;

    public final static int DIMEN_1093DP          = 2131165286;

    public final static int DIMEN_1094DP          = 2131165287;

    public final static int DIMEN_1095DP          = 2131165288;

    public final static int DIMEN_1096DP          = 2131165289;

    public final static int DIMEN_1097DP          = 2131165290;

    public final static int DIMEN_1098DP          = 2131165291;

    public final static int DIMEN_1099DP          = 2131165292;

    /**
     * Three above DIMEN_1099DP (2131165292), because DIMEN_109DP and DIMEN_10DP take 2131165293
     * and 2131165294.
     */
    public final static int DIMEN_1100DP          = 2131165295;

    public final static int DIMEN_1101DP          = 2131165296;

    public final static int DIMEN_1102DP          = 2131165297;

    public final static int DIMEN_1103DP          = 2131165298;

    public final static int DIMEN_1104DP          = 2131165299;

    public final static int DIMEN_1105DP          = 2131165300;

    public final static int DIMEN_1106DP          = 2131165301;

    public final static int DIMEN_1107DP          = 2131165302;

    public final static int DIMEN_1108DP          = 2131165303;

    public final static int DIMEN_1109DP          = 2131165304;

    public final static int DIMEN_1110DP          = 2131165306;

    public final static int DIMEN_1111DP          = 2131165307;

    public final static int DIMEN_1112DP          = 2131165308;

    public final static int DIMEN_1113DP          = 2131165309;

    public final static int DIMEN_1114DP          = 2131165310;

    public final static int DIMEN_1115DP          = 2131165311;

    public final static int DIMEN_1116DP          = 2131165312;

    public final static int DIMEN_1117DP          = 2131165313;

    public final static int DIMEN_1118DP          = 2131165314;

    public final static int DIMEN_1119DP          = 2131165315;

    public final static int DIMEN_1120DP          = 2131165317;

    public final static int DIMEN_1121DP          = 2131165318;

    public final static int DIMEN_1122DP          = 2131165319;

    public final static int DIMEN_1123DP          = 2131165320;

    public final static int DIMEN_1124DP          = 2131165321;

    public final static int DIMEN_1125DP          = 2131165322;

    public final static int DIMEN_1126DP          = 2131165323;

    public final static int DIMEN_1127DP          = 2131165324;

    public final static int DIMEN_1128DP          = 2131165325;

    public final static int DIMEN_1129DP          = 2131165326;

    public final static int DIMEN_1130DP          = 2131165328;

    public final static int DIMEN_1131DP          = 2131165329;

    public final static int DIMEN_1132DP          = 2131165330;

    public final static int DIMEN_1133DP          = 2131165331;

    public final static int DIMEN_1134DP          = 2131165332;

    public final static int DIMEN_1135DP          = 2131165333;

    public final static int DIMEN_1136DP          = 2131165334;

    public final static int DIMEN_1137DP          = 2131165335;

    public final static int DIMEN_1138DP          = 2131165336;

    public final static int DIMEN_1139DP          = 2131165337;

    public final static int DIMEN_1140DP          = 2131165339;

    public final static int DIMEN_1141DP          = 2131165340;

    public final static int DIMEN_1142DP          = 2131165341;

    public final static int DIMEN_1143DP          = 2131165342;

    public final static int DIMEN_1144DP          = 2131165343;

    public final static int DIMEN_1145DP          = 2131165344;

    public final static int DIMEN_1146DP          = 2131165345;

    public final static int DIMEN_1147DP          = 2131165346;

    public final static int DIMEN_1148DP          = 2131165347;

    public final static int DIMEN_1149DP          = 2131165348;

    public final static int DIMEN_1150DP          = 2131165350;

    public final static int DIMEN_1151DP          = 2131165351;

    public final static int DIMEN_1152DP          = 2131165352;

    public final static int DIMEN_1153DP          = 2131165353;

    public final static int DIMEN_1154DP          = 2131165354;

    public final static int DIMEN_1155DP          = 2131165355;

    public final static int DIMEN_1156DP          = 2131165356;

    public final static int DIMEN_1157DP          = 2131165357;

    public final static int DIMEN_1158DP          = 2131165358;

    public final static int DIMEN_1159DP          = 2131165359;

    public final static int DIMEN_1160DP          = 2131165361;

    public final static int DIMEN_1161DP          = 2131165362;

    public final static int DIMEN_1162DP          = 2131165363;

    public final static int DIMEN_1163DP          = 2131165364;

    public final static int DIMEN_1164DP          = 2131165365;

    public final static int DIMEN_1165DP          = 2131165366;

    public final static int DIMEN_1166DP          = 2131165367;

    public final static int DIMEN_1167DP          = 2131165368;

    public final static int DIMEN_1168DP          = 2131165369;

    public final static int DIMEN_1169DP          = 2131165370;

    public final static int DIMEN_1170DP          = 2131165372;

    public final static int DIMEN_1171DP          = 2131165373;

    public final static int DIMEN_1172DP          = 2131165374;

    public final static int DIMEN_1173DP          = 2131165375;

    public final static int DIMEN_1174DP          = 2131165376;

    public final static int DIMEN_1175DP          = 2131165377;

    public final static int DIMEN_1176DP          = 2131165378;

    public final static int DIMEN_1177DP          = 2131165379;

    public final static int DIMEN_1178DP          = 2131165380;

    public final static int DIMEN_1179DP          = 2131165381;

    public final static int DIMEN_1180DP          = 2131165383;

    public final static int DIMEN_1181DP          = 2131165384;

    public final static int DIMEN_1182DP          = 2131165385;

    public final static int DIMEN_1183DP          = 2131165386;

    public final static int DIMEN_1184DP          = 2131165387;

    public final static int DIMEN_1185DP          = 2131165388;

    public final static int DIMEN_1186DP          = 2131165389;

    public final static int DIMEN_1187DP          = 2131165390;

    public final static int DIMEN_1188DP          = 2131165391;

    public final static int DIMEN_1189DP          = 2131165392;

    public final static int DIMEN_1190DP          = 2131165394;

    public final static int DIMEN_1191DP          = 2131165395;

    public final static int DIMEN_1192DP          = 2131165396;

    public final static int DIMEN_1193DP          = 2131165397;

    public final static int DIMEN_1194DP          = 2131165398;

    public final static int DIMEN_1195DP          = 2131165399;

    public final static int DIMEN_1196DP          = 2131165400;

    public final static int DIMEN_1197DP          = 2131165401;

    public final static int DIMEN_1198DP          = 2131165402;

    public final static int DIMEN_1199DP          = 2131165403;

    /**
     * Holds 2131165406. DIMEN_1199DP, DIMEN_119DP and DIMEN_11DP hold 2131165403 to 2131165405.
     */
    public final static int DIMEN_1200DP          = 2131165406;

    public final static int DIMEN_1201DP          = 2131165407;

    public final static int DIMEN_1202DP          = 2131165408;

    public final static int DIMEN_1203DP          = 2131165409;

    public final static int DIMEN_1204DP          = 2131165410;

    public final static int DIMEN_1205DP          = 2131165411;

    public final static int DIMEN_1206DP          = 2131165412;

    public final static int DIMEN_1207DP          = 2131165413;

    public final static int DIMEN_1208DP          = 2131165414;

    public final static int DIMEN_1209DP          = 2131165415;

    public final static int DIMEN_1210DP          = 2131165417;

    public final static int DIMEN_1211DP          = 2131165418;

    public final static int DIMEN_1212DP          = 2131165419;

    public final static int DIMEN_1213DP          = 2131165420;

    public final static int DIMEN_1214DP          = 2131165421;

    public final static int DIMEN_1215DP          = 2131165422;

    public final static int DIMEN_1216DP          = 2131165423;

    public final static int DIMEN_1217DP          = 2131165424;

    public final static int DIMEN_1218DP          = 2131165425;

    public final static int DIMEN_1219DP          = 2131165426;

    public final static int DIMEN_1220DP          = 2131165428;

    public final static int DIMEN_1221DP          = 2131165429;

    public final static int DIMEN_1222DP          = 2131165430;

    public final static int DIMEN_1223DP          = 2131165431;

    public final static int DIMEN_1224DP          = 2131165432;

    public final static int DIMEN_1225DP          = 2131165433;

    public final static int DIMEN_1226DP          = 2131165434;

    public final static int DIMEN_1227DP          = 2131165435;

    public final static int DIMEN_1228DP          = 2131165436;

    public final static int DIMEN_1229DP          = 2131165437;

    public final static int DIMEN_1230DP          = 2131165439;

    public final static int DIMEN_1231DP          = 2131165440;

    public final static int DIMEN_1232DP          = 2131165441;

    public final static int DIMEN_1233DP          = 2131165442;

    public final static int DIMEN_1234DP          = 2131165443;

    public final static int DIMEN_1235DP          = 2131165444;

    public final static int DIMEN_1236DP          = 2131165445;

    public final static int DIMEN_1237DP          = 2131165446;

    public final static int DIMEN_1238DP          = 2131165447;

    public final static int DIMEN_1239DP          = 2131165448;

    public final static int DIMEN_1240DP          = 2131165450;

    public final static int DIMEN_1241DP          = 2131165451;

    public final static int DIMEN_1242DP          = 2131165452;

    public final static int DIMEN_1243DP          = 2131165453;

    public final static int DIMEN_1244DP          = 2131165454;

    public final static int DIMEN_1245DP          = 2131165455;

    public final static int DIMEN_1246DP          = 2131165456;

    public final static int DIMEN_1247DP          = 2131165457;

    public final static int DIMEN_1248DP          = 2131165458;

    public final static int DIMEN_1249DP          = 2131165459;

    public final static int DIMEN_1250DP          = 2131165461;

    public final static int DIMEN_1251DP          = 2131165462;

    public final static int DIMEN_1252DP          = 2131165463;

    public final static int DIMEN_1253DP          = 2131165464;

    public final static int DIMEN_1254DP          = 2131165465;

    public final static int DIMEN_1255DP          = 2131165466;

    public final static int DIMEN_1256DP          = 2131165467;

    public final static int DIMEN_1257DP          = 2131165468;

    public final static int DIMEN_1258DP          = 2131165469;

    public final static int DIMEN_1259DP          = 2131165470;

    public final static int DIMEN_1260DP          = 2131165472;

    public final static int DIMEN_1261DP          = 2131165473;

    public final static int DIMEN_1262DP          = 2131165474;

    public final static int DIMEN_1263DP          = 2131165475;

    public final static int DIMEN_1264DP          = 2131165476;

    public final static int DIMEN_1265DP          = 2131165477;

    public final static int DIMEN_1266DP          = 2131165478;

    public final static int DIMEN_1267DP          = 2131165479;

    public final static int DIMEN_1268DP          = 2131165480;

    public final static int DIMEN_1269DP          = 2131165481;

    public final static int DIMEN_1270DP          = 2131165483;

    public final static int DIMEN_1271DP          = 2131165484;

    public final static int DIMEN_1272DP          = 2131165485;

    public final static int DIMEN_1273DP          = 2131165486;

    public final static int DIMEN_1274DP          = 2131165487;

    public final static int DIMEN_1275DP          = 2131165488;

    public final static int DIMEN_1276DP          = 2131165489;

    public final static int DIMEN_1277DP          = 2131165490;

    public final static int DIMEN_1278DP          = 2131165491;

    public final static int DIMEN_1279DP          = 2131165492;

    public final static int DIMEN_1280DP          = 2131165494;

    public final static int DIMEN_1281DP          = 2131165495;

    public final static int DIMEN_1282DP          = 2131165496;

    public final static int DIMEN_1283DP          = 2131165497;

    public final static int DIMEN_1284DP          = 2131165498;

    public final static int DIMEN_1285DP          = 2131165499;

    public final static int DIMEN_1286DP          = 2131165500;

    public final static int DIMEN_1287DP          = 2131165501;

    public final static int DIMEN_1288DP          = 2131165502;

    public final static int DIMEN_1289DP          = 2131165503;

    public final static int DIMEN_1290DP          = 2131165505;

    public final static int DIMEN_1291DP          = 2131165506;

    public final static int DIMEN_1292DP          = 2131165507;

    public final static int DIMEN_1293DP          = 2131165508;

    public final static int DIMEN_1294DP          = 2131165509;

    public final static int DIMEN_1295DP          = 2131165510;

    public final static int DIMEN_1296DP          = 2131165511;

    public final static int DIMEN_1297DP          = 2131165512;

    public final static int DIMEN_1298DP          = 2131165513;

    public final static int DIMEN_1299DP          = 2131165514;

    /**
     * Holds 2131165517. DIMEN_1299DP, DIMEN_129DP and DIMEN_12DP hold 2131165514 to 2131165516.
     */
    public final static int DIMEN_1300DP          = 2131165517;

    public final static int DIMEN_1301DP          = 2131165518;

    public final static int DIMEN_1302DP          = 2131165519;

    public final static int DIMEN_1303DP          = 2131165520;

    public final static int DIMEN_1304DP          = 2131165521;

    public final static int DIMEN_1305DP          = 2131165522;

    public final static int DIMEN_1306DP          = 2131165523;

    public final static int DIMEN_1307DP          = 2131165524;

    public final static int DIMEN_1308DP          = 2131165525;

    public final static int DIMEN_1309DP          = 2131165526;

    public final static int DIMEN_1310DP          = 2131165528;

    public final static int DIMEN_1311DP          = 2131165529;

    public final static int DIMEN_1312DP          = 2131165530;

    public final static int DIMEN_1313DP          = 2131165531;

    public final static int DIMEN_1314DP          = 2131165532;

    public final static int DIMEN_1315DP          = 2131165533;

    public final static int DIMEN_1316DP          = 2131165534;

    public final static int DIMEN_1317DP          = 2131165535;

    public final static int DIMEN_1318DP          = 2131165536;

    public final static int DIMEN_1319DP          = 2131165537;

    public final static int DIMEN_1320DP          = 2131165539;

    public final static int DIMEN_1321DP          = 2131165540;

    public final static int DIMEN_1322DP          = 2131165541;

    public final static int DIMEN_1323DP          = 2131165542;

    public final static int DIMEN_1324DP          = 2131165543;

    public final static int DIMEN_1325DP          = 2131165544;

    public final static int DIMEN_1326DP          = 2131165545;

    public final static int DIMEN_1327DP          = 2131165546;

    public final static int DIMEN_1328DP          = 2131165547;

    public final static int DIMEN_1329DP          = 2131165548;

    public final static int DIMEN_1330DP          = 2131165550;

    public final static int DIMEN_1331DP          = 2131165551;

    public final static int DIMEN_1332DP          = 2131165552;

    public final static int DIMEN_1333DP          = 2131165553;

    public final static int DIMEN_1334DP          = 2131165554;

    public final static int DIMEN_1335DP          = 2131165555;

    public final static int DIMEN_1336DP          = 2131165556;

    public final static int DIMEN_1337DP          = 2131165557;

    public final static int DIMEN_1338DP          = 2131165558;

    public final static int DIMEN_1339DP          = 2131165559;

    public final static int DIMEN_1340DP          = 2131165561;

    public final static int DIMEN_1341DP          = 2131165562;

    public final static int DIMEN_1342DP          = 2131165563;

    public final static int DIMEN_1343DP          = 2131165564;

    public final static int DIMEN_1344DP          = 2131165565;

    public final static int DIMEN_1345DP          = 2131165566;

    public final static int DIMEN_1346DP          = 2131165567;

    public final static int DIMEN_1347DP          = 2131165568;

    public final static int DIMEN_1348DP          = 2131165569;

    public final static int DIMEN_1349DP          = 2131165570;

    public final static int DIMEN_1350DP          = 2131165572;

    public final static int DIMEN_1351DP          = 2131165573;

    public final static int DIMEN_1352DP          = 2131165574;

    public final static int DIMEN_1353DP          = 2131165575;

    public final static int DIMEN_1354DP          = 2131165576;

    public final static int DIMEN_1355DP          = 2131165577;

    public final static int DIMEN_1356DP          = 2131165578;

    public final static int DIMEN_1357DP          = 2131165579;

    public final static int DIMEN_1358DP          = 2131165580;

    public final static int DIMEN_1359DP          = 2131165581;

    public final static int DIMEN_1360DP          = 2131165583;

    public final static int DIMEN_1361DP          = 2131165584;

    public final static int DIMEN_1362DP          = 2131165585;

    public final static int DIMEN_1363DP          = 2131165586;

    public final static int DIMEN_1364DP          = 2131165587;

    public final static int DIMEN_1365DP          = 2131165588;

    public final static int DIMEN_1366DP          = 2131165589;

    public final static int DIMEN_1367DP          = 2131165590;

    public final static int DIMEN_1368DP          = 2131165591;

    public final static int DIMEN_1369DP          = 2131165592;

    public final static int DIMEN_1370DP          = 2131165594;

    public final static int DIMEN_1371DP          = 2131165595;

    public final static int DIMEN_1372DP          = 2131165596;

    public final static int DIMEN_1373DP          = 2131165597;

    public final static int DIMEN_1374DP          = 2131165598;

    public final static int DIMEN_1375DP          = 2131165599;

    public final static int DIMEN_1376DP          = 2131165600;

    public final static int DIMEN_1377DP          = 2131165601;

    public final static int DIMEN_1378DP          = 2131165602;

    public final static int DIMEN_1379DP          = 2131165603;

    public final static int DIMEN_1380DP          = 2131165605;

    public final static int DIMEN_1381DP          = 2131165606;

    public final static int DIMEN_1382DP          = 2131165607;

    public final static int DIMEN_1383DP          = 2131165608;

    public final static int DIMEN_1384DP          = 2131165609;

    public final static int DIMEN_1385DP          = 2131165610;

    public final static int DIMEN_1386DP          = 2131165611;

    public final static int DIMEN_1387DP          = 2131165612;

    public final static int DIMEN_1388DP          = 2131165613;

    public final static int DIMEN_1389DP          = 2131165614;

    public final static int DIMEN_1390DP          = 2131165616;

    public final static int DIMEN_1391DP          = 2131165617;

    public final static int DIMEN_1392DP          = 2131165618;

    public final static int DIMEN_1393DP          = 2131165619;

    public final static int DIMEN_1394DP          = 2131165620;

    public final static int DIMEN_1395DP          = 2131165621;

    public final static int DIMEN_1396DP          = 2131165622;

    public final static int DIMEN_1397DP          = 2131165623;

    public final static int DIMEN_1398DP          = 2131165624;

    public final static int DIMEN_1399DP          = 2131165625;

    /**
     * The largest dp size and the only four-digit name starting with 14, at 2131165628 between
     * DIMEN_13DP (2131165627) and DIMEN_140DP (2131165629). No field covers sizes above 1400 dp.
     */
    public final static int DIMEN_1400DP          = 2131165628;


    // sp units.

    public final static int sp1          = 2131167155;

    /**
     * The sp names follow the same text order but have nothing after the digits, so a name that is
     * a prefix of another sorts first. That gives sp1 at 2131167155, then sp10 at 2131167156, then
     * sp11 up to sp19.
     */
    public final static int sp10          = 2131167156;

    /**
     * Within this class, any value below 2131167155 is a dp field, and any value from there upward
     * is an sp field or statusbar_view_height. The lowest sp value is 572 above the highest dp
     * value, 2131166583.
     */
    public final static int sp11          = 2131167157;

    public final static int sp12          = 2131167158;

    public final static int sp13          = 2131167159;

    public final static int sp14          = 2131167160;

    public final static int sp15          = 2131167161;

    public final static int sp16          = 2131167162;

    public final static int sp17          = 2131167163;

    public final static int sp18          = 2131167164;

    public final static int sp19          = 2131167165;

    /**
     * Comes after sp19 (2131167165), since sp19 starts with sp1 and sp1 sorts before sp2. sp20
     * follows at 2131167167.
     */
    public final static int sp2          = 2131167166;

    public final static int sp20          = 2131167167;

    public final static int sp21          = 2131167168;

    public final static int sp22          = 2131167169;

    public final static int sp23          = 2131167170;

    public final static int sp24          = 2131167171;

    public final static int sp25          = 2131167172;

    public final static int sp26          = 2131167173;

    public final static int sp27          = 2131167174;

    public final static int sp28          = 2131167175;

    public final static int sp29          = 2131167176;

    /**
     * Sits between sp29 (2131167176) and sp30 (2131167178). As a prefix of sp30 it sorts ahead of
     * it, and it comes after every name beginning with sp2.
     */
    public final static int sp3          = 2131167177;

    public final static int sp30          = 2131167178;

    /**
     * No sp31 field exists, so sp32 is only one above sp30, at 2131167179. Above 30, the only sp
     * sizes covered are 32, 35, 37, 40 and 45.
     */
    public final static int sp32          = 2131167179;

    public final static int sp35          = 2131167180;

    /**
     * sp35 and sp37 hold adjacent values, 2131167180 and 2131167181, though 36 lies between them
     * as a size; there is no sp36 field.
     */
    public final static int sp37          = 2131167181;

    /**
     * Follows sp37 (2131167181) because every sp3 name sorts before sp4. It precedes sp40
     * (2131167183) and sp45 (2131167184).
     */
    public final static int sp4          = 2131167182;

    public final static int sp40          = 2131167183;

    public final static int sp45          = 2131167184;

    /**
     * From sp5 to sp9 no two-digit sp name shares the first digit, so the values climb by one per
     * size, from 2131167185 to 2131167189.
     */
    public final static int sp5          = 2131167185;

    public final static int sp6          = 2131167186;

    public final static int sp7          = 2131167187;

    public final static int sp8          = 2131167188;

    /**
     * The highest sp value, 2131167189.
     */
    public final static int sp9          = 2131167189;


    /**
     * Holds 2131167190, one above sp9, because statusbar_view_height sorts after every sp name (t
     * comes after p). Unlike the dp and sp fields, its name gives no size, and nothing in this
     * class records the length it stands for.
     */
    public final static int statusbar_view_height       = 2131167190;

}
