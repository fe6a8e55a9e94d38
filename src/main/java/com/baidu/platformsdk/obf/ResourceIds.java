/*
 * Holds integer resource ids as named static fields, one nested class per resource type (color,
 * bool, drawable, integer, id, animator, styleable, style, interpolator, attr, raw, menu, dimen,
 * string). There are no methods: other code reads the fields directly, so the only contract is
 * each field's name and value. Within one nested class every id shares the same upper 16 bits, for
 * example 0x7f06 for Color, and only the low 16 bits vary; the field name spells the whole id in
 * hex. Fields outside Styleable are non-final static ints, so they are shared state read at run
 * time, while Styleable pairs final attribute arrays with final index constants into them.
 */
package com.baidu.platformsdk.obf;

/**
 * Resource ids, grouped by resource type. Each field is named after the
 * hexadecimal form of the id it holds.
 */
public final class ResourceIds {

	/**
	 * Every id here has upper half 0x7f06, so the base is 0x7f060000 = 2130706432 + 6 × 65536 =
	 * 2131099648, and each field adds its low hex part to that base. The fields are not in id
	 * order, so callers must look them up by name and never by position. Being non-final, they are
	 * not compile-time constants: callers read them at run time, and they cannot be used as case
	 * labels in a switch.
	 */
	public static final class Color {
		/**
		 * Worked example: low part 0x0010 is sixteen, so 2131099648 + 16 = 2131099664, which is
		 * the value stored here. Hex digits are read in base sixteen, so "10" in a name never
		 * means ten.
		 */
		public static int res_7f060010 = 2131099664;
		public static int res_7f060003 = 2131099651;
		/**
		 * Low part 0x0b is eleven, so the value is 2131099648 + 11 = 2131099659. A name and its
		 * value must be changed together: renaming a field alone changes nothing at run time but
		 * breaks every reference to the old name, while editing only the value leaves the name
		 * spelling a different id from the one it holds.
		 */
		public static int res_7f06000b = 2131099659;
		public static int res_7f060017 = 2131099671;
		/**
		 * This field holds the base itself, 2131099648, because its low part is zero. Any other
		 * Color value minus this one gives that field's low part; for example, res_7f060001 −
		 * res_7f060000 = 2131099649 − 2131099648 = 1.
		 */
		public static int res_7f060000 = 2131099648;
		public static int res_7f060021 = 2131099681;
		public static int res_7f060011 = 2131099665;
		public static int res_7f060016 = 2131099670;
		public static int res_7f060013 = 2131099667;
		public static int res_7f06001b = 2131099675;
		public static int res_7f06001a = 2131099674;
		public static int res_7f060022 = 2131099682;
		public static int res_7f060032 = 2131099698;
		public static int res_7f060026 = 2131099686;
		public static int res_7f060025 = 2131099685;
		public static int res_7f060029 = 2131099689;
		public static int res_7f060028 = 2131099688;
		public static int res_7f06002a = 2131099690;
		public static int res_7f060027 = 2131099687;
		public static int res_7f060033 = 2131099699;
		public static int res_7f06002e = 2131099694;
		public static int res_7f060031 = 2131099697;
		public static int res_7f06002f = 2131099695;
		public static int res_7f06002b = 2131099691;
		public static int res_7f06002c = 2131099692;
		public static int res_7f060030 = 2131099696;
		public static int res_7f06002d = 2131099693;
		public static int res_7f060019 = 2131099673;
		public static int res_7f060020 = 2131099680;
		public static int res_7f06001d = 2131099677;
		public static int res_7f060023 = 2131099683;
		public static int res_7f060014 = 2131099668;
		public static int res_7f060012 = 2131099666;
		public static int res_7f060024 = 2131099684;
		public static int res_7f060018 = 2131099672;
		public static int res_7f06001f = 2131099679;
		public static int res_7f06001e = 2131099678;
		public static int res_7f060005 = 2131099653;
		public static int res_7f060009 = 2131099657;
		public static int res_7f060006 = 2131099654;
		public static int res_7f060015 = 2131099669;
		public static int res_7f060007 = 2131099655;
		public static int res_7f06000a = 2131099658;
		public static int res_7f060008 = 2131099656;
		public static int res_7f06000f = 2131099663;
		public static int res_7f06000c = 2131099660;
		public static int res_7f060001 = 2131099649;
		public static int res_7f06001c = 2131099676;
		public static int res_7f06000d = 2131099661;
		public static int res_7f06000e = 2131099662;
		public static int res_7f060004 = 2131099652;
		public static int res_7f060002 = 2131099650;
		/**
		 * From here to the end of Color, the low parts range from 0x34 to 0x61, and above this
		 * point they range from 0x00 to 0x33, in mixed order within each run. Here 0x5f is
		 * ninety-five, so the value is 2131099648 + 95 = 2131099743.
		 */
		public static int res_7f06005f = 2131099743;
		public static int res_7f060060 = 2131099744;
		public static int res_7f060061 = 2131099745;
		public static int res_7f060041 = 2131099713;
		public static int res_7f060042 = 2131099714;
		public static int res_7f060043 = 2131099715;
		public static int res_7f060054 = 2131099732;
		public static int res_7f06004d = 2131099725;
		public static int res_7f06004b = 2131099723;
		public static int res_7f06004c = 2131099724;
		public static int res_7f06004f = 2131099727;
		public static int res_7f060050 = 2131099728;
		public static int res_7f060051 = 2131099729;
		/**
		 * Low part 0x34 is fifty-two, giving 2131099648 + 52 = 2131099700; it sits in the middle
		 * of this run, not at its start, which again shows that declaration order carries no
		 * meaning.
		 */
		public static int res_7f060034 = 2131099700;
		public static int res_7f060036 = 2131099702;
		public static int res_7f06003c = 2131099708;
		public static int res_7f06003d = 2131099709;
		public static int res_7f06003b = 2131099707;
		public static int res_7f060039 = 2131099705;
		public static int res_7f060048 = 2131099720;
		public static int res_7f060049 = 2131099721;
		public static int res_7f06004a = 2131099722;
		public static int res_7f060055 = 2131099733;
		public static int res_7f060040 = 2131099712;
		public static int res_7f060046 = 2131099718;
		public static int res_7f060056 = 2131099734;
		public static int res_7f06003e = 2131099710;
		public static int res_7f06003f = 2131099711;
		public static int res_7f060053 = 2131099731;
		public static int res_7f060052 = 2131099730;
		public static int res_7f060038 = 2131099704;
		public static int res_7f060037 = 2131099703;
		public static int res_7f06003a = 2131099706;
		public static int res_7f060035 = 2131099701;
		public static int res_7f06004e = 2131099726;
		public static int res_7f060047 = 2131099719;
		public static int res_7f060044 = 2131099716;
		public static int res_7f060045 = 2131099717;
		public static int res_7f060057 = 2131099735;
		public static int res_7f060058 = 2131099736;
		public static int res_7f06005b = 2131099739;
		public static int res_7f06005c = 2131099740;
		public static int res_7f060059 = 2131099737;
		public static int res_7f06005a = 2131099738;
		public static int res_7f06005d = 2131099741;
		/**
		 * Last Color field: 0x5e is ninety-four, so the value is 2131099648 + 94 = 2131099742,
		 * just below res_7f06005f declared earlier.
		 */
		public static int res_7f06005e = 2131099742;
	}


	/**
	 * Bool ids share upper half 0x7f07, one step above Color's 0x7f06; a step of one in that byte
	 * is 65536, so the base is 2131099648 + 65536 = 2131165184. The first ten fields count down
	 * from 0x09 with 0x01 placed out of turn, and the rest are unordered. Like Color, the fields
	 * are non-final and are read by name.
	 */
	public static final class Bool {
		/**
		 * Low part 0x09 is nine, so the value is 2131165184 + 9 = 2131165193.
		 */
		public static int res_7f070009 = 2131165193;
		public static int res_7f070008 = 2131165192;
		public static int res_7f070007 = 2131165191;
		public static int res_7f070006 = 2131165190;
		public static int res_7f070005 = 2131165189;
		public static int res_7f070001 = 2131165185;
		public static int res_7f070004 = 2131165188;
		public static int res_7f070003 = 2131165187;
		public static int res_7f070002 = 2131165186;
		/**
		 * This field holds the Bool base, 2131165184, since its low part is zero; every Bool value
		 * minus this one gives that field's low part.
		 */
		public static int res_7f070000 = 2131165184;
		/**
		 * Low part 0x17 is twenty-three (one sixteen plus seven), so the value is 2131165184 + 23
		 * = 2131165207.
		 */
		public static int res_7f070017 = 2131165207;
		public static int res_7f070018 = 2131165208;
		public static int res_7f070014 = 2131165204;
		public static int res_7f070016 = 2131165206;
		public static int res_7f070012 = 2131165202;
		public static int res_7f070011 = 2131165201;
		public static int res_7f070015 = 2131165205;
		/**
		 * The "0a" in the name is the hex digit a, which is ten, not a zero followed by a letter,
		 * so the value is 2131165184 + 10 = 2131165194.
		 */
		public static int res_7f07000a = 2131165194;
		public static int res_7f070010 = 2131165200;
		public static int res_7f07000f = 2131165199;
		public static int res_7f07000d = 2131165197;
		public static int res_7f07000e = 2131165198;
		public static int res_7f07000c = 2131165196;
		public static int res_7f07000b = 2131165195;
		public static int res_7f070013 = 2131165203;
	}


	/**
	 * Drawable ids share upper half 0x7f02, which is lower than Color's 0x7f06 even though
	 * Drawable is declared after it, so the type byte does not follow declaration order in this
	 * class. The base is 2130706432 + 2 × 65536 = 2130837504. Unlike most classes here, the fields
	 * are listed in strictly ascending id order, each one greater than the one before, from low
	 * part 0x00 to 0xbb.
	 */
	public static final class Drawable {
		/**
		 * First Drawable field, equal to the base 2130837504 because its low part is zero.
		 */
		public static int res_7f020000 = 2130837504;
		public static int res_7f020001 = 2130837505;
		public static int res_7f020002 = 2130837506;
		public static int res_7f020003 = 2130837507;
		public static int res_7f020004 = 2130837508;
		public static int res_7f020005 = 2130837509;
		public static int res_7f020006 = 2130837510;
		public static int res_7f020007 = 2130837511;
		public static int res_7f020008 = 2130837512;
		public static int res_7f020009 = 2130837513;
		public static int res_7f02000a = 2130837514;
		public static int res_7f02000b = 2130837515;
		public static int res_7f02000c = 2130837516;
		public static int res_7f02000d = 2130837517;
		public static int res_7f02000e = 2130837518;
		public static int res_7f02000f = 2130837519;
		/**
		 * Low part 0x10 is sixteen, not ten, so the value jumps from 2130837513 for res_7f020009
		 * through the entries for 0x0a to 0x0f to 2130837504 + 16 = 2130837520 here.
		 */
		public static int res_7f020010 = 2130837520;
		public static int res_7f020011 = 2130837521;
		public static int res_7f020012 = 2130837522;
		public static int res_7f020013 = 2130837523;
		public static int res_7f020014 = 2130837524;
		public static int res_7f020015 = 2130837525;
		public static int res_7f020016 = 2130837526;
		public static int res_7f020017 = 2130837527;
		public static int res_7f020018 = 2130837528;
		public static int res_7f020019 = 2130837529;
		public static int res_7f02001a = 2130837530;
		public static int res_7f02001b = 2130837531;
		public static int res_7f02001c = 2130837532;
		public static int res_7f02001d = 2130837533;
		public static int res_7f02001e = 2130837534;
		public static int res_7f02001f = 2130837535;
		public static int res_7f020020 = 2130837536;
		public static int res_7f020021 = 2130837537;
		public static int res_7f020022 = 2130837538;
		public static int res_7f020023 = 2130837539;
		public static int res_7f020024 = 2130837540;
		public static int res_7f020025 = 2130837541;
		public static int res_7f020026 = 2130837542;
		public static int res_7f020027 = 2130837543;
		public static int res_7f020028 = 2130837544;
		public static int res_7f020029 = 2130837545;
		public static int res_7f02002a = 2130837546;
		public static int res_7f02002b = 2130837547;
		public static int res_7f02002c = 2130837548;
		public static int res_7f02002d = 2130837549;
		public static int res_7f02002e = 2130837550;
		public static int res_7f02002f = 2130837551;
		public static int res_7f020030 = 2130837552;
		public static int res_7f020031 = 2130837553;
		public static int res_7f020032 = 2130837554;
		public static int res_7f020033 = 2130837555;
		public static int res_7f020034 = 2130837556;
		public static int res_7f020035 = 2130837557;
		public static int res_7f020036 = 2130837558;
		public static int res_7f020037 = 2130837559;
		public static int res_7f020038 = 2130837560;
		public static int res_7f020039 = 2130837561;
		public static int res_7f02003a = 2130837562;
		public static int res_7f02003b = 2130837563;
		public static int res_7f02003c = 2130837564;
		public static int res_7f02003d = 2130837565;
		public static int res_7f02003e = 2130837566;
		public static int res_7f02003f = 2130837567;
		public static int res_7f020040 = 2130837568;
		public static int res_7f020041 = 2130837569;
		public static int res_7f020042 = 2130837570;
		public static int res_7f020043 = 2130837571;
		public static int res_7f020044 = 2130837572;
		public static int res_7f020045 = 2130837573;
		public static int res_7f020046 = 2130837574;
		public static int res_7f020047 = 2130837575;
		public static int res_7f020048 = 2130837576;
		public static int res_7f020049 = 2130837577;
		public static int res_7f02004a = 2130837578;
		public static int res_7f02004b = 2130837579;
		public static int res_7f02004c = 2130837580;
		public static int res_7f02004d = 2130837581;
		public static int res_7f02004e = 2130837582;
		public static int res_7f02004f = 2130837583;
		public static int res_7f020050 = 2130837584;
		public static int res_7f020051 = 2130837585;
		public static int res_7f020052 = 2130837586;
		public static int res_7f020053 = 2130837587;
		public static int res_7f020054 = 2130837588;
		public static int res_7f020055 = 2130837589;
		public static int res_7f020056 = 2130837590;
		public static int res_7f020057 = 2130837591;
		public static int res_7f020058 = 2130837592;
		public static int res_7f020059 = 2130837593;
		public static int res_7f02005a = 2130837594;
		public static int res_7f02005b = 2130837595;
		public static int res_7f02005c = 2130837596;
		public static int res_7f02005d = 2130837597;
		public static int res_7f02005e = 2130837598;
		public static int res_7f02005f = 2130837599;
		/**
		 * Low part 0x60 is ninety-six, so the value is 2130837504 + 96 = 2130837600.
		 */
		public static int res_7f020060 = 2130837600;
		public static int res_7f020061 = 2130837601;
		public static int res_7f020062 = 2130837602;
		public static int res_7f020063 = 2130837603;
		public static int res_7f020064 = 2130837604;
		public static int res_7f020065 = 2130837605;
		public static int res_7f020066 = 2130837606;
		public static int res_7f020067 = 2130837607;
		public static int res_7f020068 = 2130837608;
		public static int res_7f020069 = 2130837609;
		public static int res_7f02006a = 2130837610;
		public static int res_7f02006b = 2130837611;
		public static int res_7f02006c = 2130837612;
		public static int res_7f02006d = 2130837613;
		public static int res_7f02006e = 2130837614;
		public static int res_7f02006f = 2130837615;
		public static int res_7f020070 = 2130837616;
		public static int res_7f020071 = 2130837617;
		public static int res_7f020072 = 2130837618;
		public static int res_7f020073 = 2130837619;
		public static int res_7f020074 = 2130837620;
		public static int res_7f020075 = 2130837621;
		public static int res_7f020076 = 2130837622;
		public static int res_7f020077 = 2130837623;
		public static int res_7f020078 = 2130837624;
		public static int res_7f020079 = 2130837625;
		public static int res_7f02007a = 2130837626;
		public static int res_7f02007b = 2130837627;
		public static int res_7f02007c = 2130837628;
		public static int res_7f02007d = 2130837629;
		public static int res_7f02007e = 2130837630;
		public static int res_7f02007f = 2130837631;
		public static int res_7f020080 = 2130837632;
		public static int res_7f020081 = 2130837633;
		public static int res_7f020082 = 2130837634;
		public static int res_7f020083 = 2130837635;
		public static int res_7f020084 = 2130837636;
		public static int res_7f020085 = 2130837637;
		public static int res_7f020086 = 2130837638;
		public static int res_7f020087 = 2130837639;
		public static int res_7f020088 = 2130837640;
		public static int res_7f020089 = 2130837641;
		public static int res_7f02008a = 2130837642;
		public static int res_7f02008b = 2130837643;
		public static int res_7f02008c = 2130837644;
		public static int res_7f02008d = 2130837645;
		public static int res_7f02008e = 2130837646;
		public static int res_7f02008f = 2130837647;
		public static int res_7f020090 = 2130837648;
		public static int res_7f020091 = 2130837649;
		public static int res_7f020092 = 2130837650;
		public static int res_7f020093 = 2130837651;
		public static int res_7f020094 = 2130837652;
		public static int res_7f020095 = 2130837653;
		public static int res_7f020096 = 2130837654;
		public static int res_7f020097 = 2130837655;
		public static int res_7f020098 = 2130837656;
		public static int res_7f020099 = 2130837657;
		public static int res_7f02009a = 2130837658;
		public static int res_7f02009b = 2130837659;
		public static int res_7f02009c = 2130837660;
		public static int res_7f02009d = 2130837661;
		public static int res_7f02009e = 2130837662;
		public static int res_7f02009f = 2130837663;
		/**
		 * Low part 0xa0 is one hundred sixty, so the value is 2130837504 + 160 = 2130837664.
		 */
		public static int res_7f0200a0 = 2130837664;
		public static int res_7f0200a1 = 2130837665;
		public static int res_7f0200a2 = 2130837666;
		public static int res_7f0200a3 = 2130837667;
		public static int res_7f0200a4 = 2130837668;
		public static int res_7f0200a5 = 2130837669;
		public static int res_7f0200a6 = 2130837670;
		public static int res_7f0200a7 = 2130837671;
		public static int res_7f0200a8 = 2130837672;
		public static int res_7f0200a9 = 2130837673;
		public static int res_7f0200aa = 2130837674;
		public static int res_7f0200ab = 2130837675;
		public static int res_7f0200ac = 2130837676;
		public static int res_7f0200ad = 2130837677;
		public static int res_7f0200ae = 2130837678;
		public static int res_7f0200af = 2130837679;
		public static int res_7f0200b0 = 2130837680;
		public static int res_7f0200b1 = 2130837681;
		public static int res_7f0200b2 = 2130837682;
		public static int res_7f0200b3 = 2130837683;
		public static int res_7f0200b4 = 2130837684;
		public static int res_7f0200b5 = 2130837685;
		public static int res_7f0200b6 = 2130837686;
		public static int res_7f0200b7 = 2130837687;
		public static int res_7f0200b8 = 2130837688;
		public static int res_7f0200b9 = 2130837689;
		public static int res_7f0200ba = 2130837690;
		/**
		 * Last Drawable field: 0xbb is one hundred eighty-seven, so the value is 2130837504 + 187
		 * = 2130837691. A new entry after this one would take low part 0xbc and value 2130837692.
		 */
		public static int res_7f0200bb = 2130837691;
	}


	/**
	 * Inside ResourceIds, the simple name Integer refers to this nested class and not to
	 * java.lang.Integer, so code written inside ResourceIds needs java.lang.Integer spelled out in
	 * full. Its ids share upper half 0x7f03 with base 2130706432 + 3 × 65536 = 2130903040, and the
	 * fields run in ascending order from 0x00 to 0x38.
	 */
	public static final class Integer {
		/**
		 * This field holds the Integer base, 2130903040, because its low part is zero.
		 */
		public static int res_7f030000 = 2130903040;
		public static int res_7f030001 = 2130903041;
		public static int res_7f030002 = 2130903042;
		public static int res_7f030003 = 2130903043;
		public static int res_7f030004 = 2130903044;
		public static int res_7f030005 = 2130903045;
		public static int res_7f030006 = 2130903046;
		public static int res_7f030007 = 2130903047;
		public static int res_7f030008 = 2130903048;
		public static int res_7f030009 = 2130903049;
		public static int res_7f03000a = 2130903050;
		public static int res_7f03000b = 2130903051;
		public static int res_7f03000c = 2130903052;
		public static int res_7f03000d = 2130903053;
		public static int res_7f03000e = 2130903054;
		public static int res_7f03000f = 2130903055;
		/**
		 * Low part 0x10 is sixteen, so the value is 2130903040 + 16 = 2130903056.
		 */
		public static int res_7f030010 = 2130903056;
		public static int res_7f030011 = 2130903057;
		public static int res_7f030012 = 2130903058;
		public static int res_7f030013 = 2130903059;
		public static int res_7f030014 = 2130903060;
		public static int res_7f030015 = 2130903061;
		public static int res_7f030016 = 2130903062;
		public static int res_7f030017 = 2130903063;
		public static int res_7f030018 = 2130903064;
		public static int res_7f030019 = 2130903065;
		public static int res_7f03001a = 2130903066;
		public static int res_7f03001b = 2130903067;
		public static int res_7f03001c = 2130903068;
		public static int res_7f03001d = 2130903069;
		public static int res_7f03001e = 2130903070;
		public static int res_7f03001f = 2130903071;
		public static int res_7f030020 = 2130903072;
		public static int res_7f030021 = 2130903073;
		public static int res_7f030022 = 2130903074;
		public static int res_7f030023 = 2130903075;
		public static int res_7f030024 = 2130903076;
		public static int res_7f030025 = 2130903077;
		public static int res_7f030026 = 2130903078;
		public static int res_7f030027 = 2130903079;
		public static int res_7f030028 = 2130903080;
		public static int res_7f030029 = 2130903081;
		public static int res_7f03002a = 2130903082;
		public static int res_7f03002b = 2130903083;
		public static int res_7f03002c = 2130903084;
		public static int res_7f03002d = 2130903085;
		public static int res_7f03002e = 2130903086;
		public static int res_7f03002f = 2130903087;
		public static int res_7f030030 = 2130903088;
		public static int res_7f030031 = 2130903089;
		public static int res_7f030032 = 2130903090;
		public static int res_7f030033 = 2130903091;
		public static int res_7f030034 = 2130903092;
		public static int res_7f030035 = 2130903093;
		public static int res_7f030036 = 2130903094;
		public static int res_7f030037 = 2130903095;
		/**
		 * Last Integer field: 0x38 is fifty-six, so the value is 2130903040 + 56 = 2130903096.
		 */
		public static int res_7f030038 = 2130903096;
	}


	/**
	 * Id values share upper half 0x7f09, base 2130706432 + 9 × 65536 = 2131296256. The low parts
	 * run from 0x00 to 0x0e but are declared in mixed order, starting from 0x0d and counting down
	 * before jumping about.
	 */
	public static final class Id {
		public static int res_7f09000d = 2131296269;
		public static int res_7f09000c = 2131296268;
		public static int res_7f09000b = 2131296267;
		public static int res_7f09000a = 2131296266;
		public static int res_7f090008 = 2131296264;
		public static int res_7f090009 = 2131296265;
		/**
		 * Low part 0x0e is fourteen, so the value is 2131296256 + 14 = 2131296270.
		 */
		public static int res_7f09000e = 2131296270;
		public static int res_7f090007 = 2131296263;
		/**
		 * Holds the Id base, 2131296256, as its low part is zero.
		 */
		public static int res_7f090000 = 2131296256;
		public static int res_7f090001 = 2131296257;
		public static int res_7f090002 = 2131296258;
		public static int res_7f090004 = 2131296260;
		public static int res_7f090006 = 2131296262;
		public static int res_7f090005 = 2131296261;
		public static int res_7f090003 = 2131296259;
	}


	/**
	 * Animator ids use upper half 0x7f0b, base 2130706432 + 11 × 65536 = 2131427328. The two
	 * fields are declared with 0x0001 first, so res_7f0b0001 holds 2131427329 and res_7f0b0000
	 * holds the base.
	 */
	public static final class Animator {
		public static int res_7f0b0001 = 2131427329;
		public static int res_7f0b0000 = 2131427328;
	}


	/** Attribute arrays and the index of each attribute within its array. */
	public static final class Styleable {
		/**
		 * Attribute array whose entries are in ascending numeric order. The first two values,
		 * 16842948 and 16842964, are smaller than any 0x7f id in this class, so they sort before
		 * the rest. The other seven are 0x7f010006, 0x7f010008, and 0x7f01000a through 0x7f01000e;
		 * for example, 2130771968 + 6 = 2130771974. Attr also declares 0x7f010007 and 0x7f010009,
		 * which this array leaves out. The final modifier fixes only which array the field refers
		 * to.
		 */
		public static final int[] attrs_7f010006 = { 16842948, 16842964,
				2130771974, 2130771976, 2130771978, 2130771979,
				2130771980, 2130771981, 2130771982 };
		/**
		 * Index constants are positions in attrs_7f010006, not ids: position 1 holds 16842964.
		 * Because each is a static final int set from a literal, it is a compile-time constant
		 * that the compiler copies into every class that reads it, so changing its value here has
		 * no effect until those classes are recompiled.
		 */
		public static final int attrs_7f010006_android_background = 1;
		/**
		 * Position 0 is the first and smallest entry, 16842948; the index constant names use the
		 * android_ prefix for the two entries outside the 0x7f range and the hex id for the rest.
		 */
		public static final int attrs_7f010006_android_orientation = 0;
		/**
		 * Position 2 holds 2130771974, which is 0x7f010006, so the suffix after the array name
		 * gives the id stored at that position.
		 */
		public static final int attrs_7f010006_7f010006 = 2;
		/**
		 * Position 4 holds 2130771978 = 0x7f01000a; the index constant for position 3 is declared
		 * further down, so the order of these declarations does not matter. Inserting an id into
		 * the array shifts every later position by one: adding 0x7f010007 in its sorted place
		 * would move 0x7f010008 from index 3 to 4 and 0x7f01000a from 4 to 5, and each of those
		 * constants would have to change with it.
		 */
		public static final int attrs_7f010006_7f01000a = 4;
		public static final int attrs_7f010006_7f01000b = 5;
		public static final int attrs_7f010006_7f01000c = 6;
		public static final int attrs_7f010006_7f01000d = 7;
		/**
		 * Position 8 is the last one (the array has length 9) and holds 2130771982 = 0x7f01000e.
		 * Indexing the array directly with 9 or more would throw ArrayIndexOutOfBoundsException.
		 */
		public static final int attrs_7f010006_7f01000e = 8;
		/**
		 * Position 3 holds 2130771976 = 0x7f010008, the entry placed between 0x7f010006 and
		 * 0x7f01000a, because 0x7f010007 is not in this array.
		 */
		public static final int attrs_7f010006_7f010008 = 3;
		/**
		 * Zero-length attribute array with no index constants to go with it; reading any element
		 * from it throws ArrayIndexOutOfBoundsException.
		 */
		public static final int[] attrs_empty = new int[0];
		/**
		 * Six consecutive ids from 2130771968 (0x7f010000) to 2130771973 (0x7f010005), in
		 * ascending order. Because the run starts at low part zero and has no gaps, each index
		 * constant equals the low hex digit in its own name; that match holds only as long as the
		 * run stays contiguous.
		 */
		public static final int[] attrs_7f010000 = { 2130771968, 2130771969,
				2130771970, 2130771971, 2130771972, 2130771973 };
		public static final int attrs_7f010000_7f010000 = 0;
		public static final int attrs_7f010000_7f010001 = 1;
		public static final int attrs_7f010000_7f010002 = 2;
		/**
		 * Index 4 is declared before index 3, but each constant still points at the matching id:
		 * position 4 holds 2130771968 + 4 = 2130771972 = 0x7f010004.
		 */
		public static final int attrs_7f010000_7f010004 = 4;
		public static final int attrs_7f010000_7f010003 = 3;
		/**
		 * Position 5 is the last in attrs_7f010000, holding 2130771973 = 0x7f010005; the array
		 * length is 6.
		 */
		public static final int attrs_7f010000_7f010005 = 5;
	}


	/**
	 * Style ids use upper half 0x7f04, base 2130706432 + 4 × 65536 = 2130968576, so res_7f040001
	 * holds one more, 2130968577.
	 */
	public static final class Style {
		public static int res_7f040000 = 2130968576;
		public static int res_7f040001 = 2130968577;
	}


	/**
	 * Interpolator ids use upper half 0x7f0a, whose hex a is ten: 2130706432 + 10 × 65536 =
	 * 2131361792, the value of its only field.
	 */
	public static final class Interpolator {
		public static int res_7f0a0000 = 2131361792;
	}


	/**
	 * Attr ids share upper half 0x7f01, base 2130706432 + 65536 = 2130771968. The Styleable arrays
	 * repeat some of these values as literals rather than referring to these fields, so changing a
	 * value here leaves the arrays unchanged, and both sides must be edited together.
	 */
	public static final class Attr {
		/**
		 * 2130771968 + 6 = 2130771974, which is the entry at index 2 of Styleable.attrs_7f010006.
		 */
		public static int res_7f010006 = 2130771974;
		public static int res_7f01000a = 2130771978;
		public static int res_7f01000b = 2130771979;
		public static int res_7f01000c = 2130771980;
		/**
		 * 0x7f010007 = 2130771975 appears in neither Styleable array, which is why attrs_7f010006
		 * jumps from 0x7f010006 to 0x7f010008.
		 */
		public static int res_7f010007 = 2130771975;
		public static int res_7f01000d = 2130771981;
		public static int res_7f01000e = 2130771982;
		public static int res_7f010008 = 2130771976;
		public static int res_7f010009 = 2130771977;
		/**
		 * Holds the Attr base, 2130771968, which is also index 0 of Styleable.attrs_7f010000.
		 */
		public static int res_7f010000 = 2130771968;
		public static int res_7f010001 = 2130771969;
		public static int res_7f010002 = 2130771970;
		public static int res_7f010004 = 2130771972;
		public static int res_7f010003 = 2130771971;
		public static int res_7f010005 = 2130771973;
	}


	/**
	 * Raw ids use upper half 0x7f0d (thirteen): 2130706432 + 13 × 65536 = 2131558400 for
	 * res_7f0d0000, and one more, 2131558401, for res_7f0d0001.
	 */
	public static final class Raw {
		public static int res_7f0d0000 = 2131558400;
		public static int res_7f0d0001 = 2131558401;
	}


	/**
	 * Menu ids use upper half 0x7f05: 2130706432 + 5 × 65536 = 2131034112, the value of its only
	 * field.
	 */
	public static final class Menu {
		public static int res_7f050000 = 2131034112;
	}


	/**
	 * Dimen ids share upper half 0x7f0c, base 2130706432 + 12 × 65536 = 2131492864. The low parts
	 * go up to 0xa7 but are declared in no particular order, so a given field has to be found by
	 * its name.
	 */
	public static final class Dimen {
		/**
		 * Low part 0xa0 is one hundred sixty, so the value is 2131492864 + 160 = 2131493024.
		 */
		public static int res_7f0c00a0 = 2131493024;
		public static int res_7f0c005c = 2131492956;
		public static int res_7f0c0007 = 2131492871;
		public static int res_7f0c003f = 2131492927;
		public static int res_7f0c0060 = 2131492960;
		public static int res_7f0c005d = 2131492957;
		public static int res_7f0c004f = 2131492943;
		public static int res_7f0c0054 = 2131492948;
		public static int res_7f0c0051 = 2131492945;
		public static int res_7f0c0052 = 2131492946;
		public static int res_7f0c0053 = 2131492947;
		public static int res_7f0c0050 = 2131492944;
		public static int res_7f0c0062 = 2131492962;
		public static int res_7f0c000a = 2131492874;
		public static int res_7f0c000c = 2131492876;
		public static int res_7f0c0067 = 2131492967;
		public static int res_7f0c006e = 2131492974;
		public static int res_7f0c003d = 2131492925;
		public static int res_7f0c001e = 2131492894;
		public static int res_7f0c0076 = 2131492982;
		public static int res_7f0c0087 = 2131492999;
		public static int res_7f0c002e = 2131492910;
		public static int res_7f0c0031 = 2131492913;
		public static int res_7f0c0032 = 2131492914;
		public static int res_7f0c0096 = 2131493014;
		public static int res_7f0c0099 = 2131493017;
		public static int res_7f0c005a = 2131492954;
		public static int res_7f0c004b = 2131492939;
		public static int res_7f0c003c = 2131492924;
		public static int res_7f0c0046 = 2131492934;
		public static int res_7f0c0045 = 2131492933;
		public static int res_7f0c0047 = 2131492935;
		/**
		 * Holds the Dimen base, 2131492864; res_7f0c0001 and res_7f0c0002 follow it one and two
		 * higher.
		 */
		public static int res_7f0c0000 = 2131492864;
		public static int res_7f0c0001 = 2131492865;
		public static int res_7f0c0002 = 2131492866;
		public static int res_7f0c005e = 2131492958;
		public static int res_7f0c004e = 2131492942;
		public static int res_7f0c005f = 2131492959;
		public static int res_7f0c004d = 2131492941;
		public static int res_7f0c0016 = 2131492886;
		public static int res_7f0c0091 = 2131493009;
		public static int res_7f0c0014 = 2131492884;
		public static int res_7f0c0058 = 2131492952;
		public static int res_7f0c0084 = 2131492996;
		public static int res_7f0c0082 = 2131492994;
		public static int res_7f0c001a = 2131492890;
		public static int res_7f0c0088 = 2131493000;
		public static int res_7f0c008c = 2131493004;
		public static int res_7f0c006b = 2131492971;
		public static int res_7f0c0056 = 2131492950;
		public static int res_7f0c0027 = 2131492903;
		public static int res_7f0c0017 = 2131492887;
		public static int res_7f0c0018 = 2131492888;
		public static int res_7f0c007e = 2131492990;
		public static int res_7f0c0093 = 2131493011;
		public static int res_7f0c0092 = 2131493010;
		public static int res_7f0c0094 = 2131493012;
		public static int res_7f0c0095 = 2131493013;
		public static int res_7f0c002b = 2131492907;
		public static int res_7f0c0048 = 2131492936;
		public static int res_7f0c0059 = 2131492953;
		public static int res_7f0c0024 = 2131492900;
		public static int res_7f0c0057 = 2131492951;
		public static int res_7f0c0085 = 2131492997;
		public static int res_7f0c0083 = 2131492995;
		public static int res_7f0c001b = 2131492891;
		public static int res_7f0c0089 = 2131493001;
		public static int res_7f0c0086 = 2131492998;
		public static int res_7f0c008d = 2131493005;
		public static int res_7f0c006c = 2131492972;
		public static int res_7f0c0020 = 2131492896;
		public static int res_7f0c0021 = 2131492897;
		public static int res_7f0c00a4 = 2131493028;
		public static int res_7f0c0022 = 2131492898;
		public static int res_7f0c0023 = 2131492899;
		public static int res_7f0c0029 = 2131492905;
		public static int res_7f0c0028 = 2131492904;
		public static int res_7f0c002a = 2131492906;
		public static int res_7f0c0039 = 2131492921;
		public static int res_7f0c0036 = 2131492918;
		public static int res_7f0c0037 = 2131492919;
		public static int res_7f0c000f = 2131492879;
		public static int res_7f0c0038 = 2131492920;
		/**
		 * Low part 0xa7 is one hundred sixty-seven, so the value is 2131492864 + 167 = 2131493031.
		 */
		public static int res_7f0c00a7 = 2131493031;
		public static int res_7f0c0055 = 2131492949;
		public static int res_7f0c003a = 2131492922;
		public static int res_7f0c007f = 2131492991;
		public static int res_7f0c0041 = 2131492929;
		public static int res_7f0c0003 = 2131492867;
		public static int res_7f0c0015 = 2131492885;
		public static int res_7f0c002f = 2131492911;
		public static int res_7f0c0073 = 2131492979;
		public static int res_7f0c0077 = 2131492983;
		public static int res_7f0c002d = 2131492909;
		public static int res_7f0c0090 = 2131493008;
		public static int res_7f0c0025 = 2131492901;
		public static int res_7f0c001f = 2131492895;
		public static int res_7f0c0030 = 2131492912;
		public static int res_7f0c0026 = 2131492902;
		public static int res_7f0c0080 = 2131492992;
		public static int res_7f0c007b = 2131492987;
		public static int res_7f0c0098 = 2131493016;
		public static int res_7f0c006d = 2131492973;
		public static int res_7f0c00a1 = 2131493025;
		public static int res_7f0c006a = 2131492970;
		public static int res_7f0c0081 = 2131492993;
		public static int res_7f0c008b = 2131493003;
		public static int res_7f0c0072 = 2131492978;
		public static int res_7f0c0070 = 2131492976;
		public static int res_7f0c002c = 2131492908;
		public static int res_7f0c0019 = 2131492889;
		public static int res_7f0c009b = 2131493019;
		public static int res_7f0c001d = 2131492893;
		public static int res_7f0c008e = 2131493006;
		public static int res_7f0c008f = 2131493007;
		public static int res_7f0c0042 = 2131492930;
		public static int res_7f0c0035 = 2131492917;
		public static int res_7f0c0033 = 2131492915;
		public static int res_7f0c0049 = 2131492937;
		public static int res_7f0c000d = 2131492877;
		public static int res_7f0c0011 = 2131492881;
		public static int res_7f0c0012 = 2131492882;
		public static int res_7f0c0079 = 2131492985;
		public static int res_7f0c0004 = 2131492868;
		public static int res_7f0c0005 = 2131492869;
		public static int res_7f0c0006 = 2131492870;
		public static int res_7f0c0063 = 2131492963;
		public static int res_7f0c0013 = 2131492883;
		public static int res_7f0c000b = 2131492875;
		public static int res_7f0c0040 = 2131492928;
		public static int res_7f0c0034 = 2131492916;
		public static int res_7f0c004a = 2131492938;
		public static int res_7f0c0043 = 2131492931;
		public static int res_7f0c0044 = 2131492932;
		public static int res_7f0c009c = 2131493020;
		public static int res_7f0c0066 = 2131492966;
		public static int res_7f0c009a = 2131493018;
		public static int res_7f0c0068 = 2131492968;
		public static int res_7f0c0074 = 2131492980;
		public static int res_7f0c0078 = 2131492984;
		public static int res_7f0c0009 = 2131492873;
		public static int res_7f0c003b = 2131492923;
		public static int res_7f0c003e = 2131492926;
		public static int res_7f0c00a5 = 2131493029;
		public static int res_7f0c001c = 2131492892;
		public static int res_7f0c008a = 2131493002;
		public static int res_7f0c0065 = 2131492965;
		public static int res_7f0c0075 = 2131492981;
		public static int res_7f0c0064 = 2131492964;
		public static int res_7f0c0071 = 2131492977;
		public static int res_7f0c009f = 2131493023;
		public static int res_7f0c009d = 2131493021;
		public static int res_7f0c006f = 2131492975;
		public static int res_7f0c0097 = 2131493015;
		public static int res_7f0c00a2 = 2131493026;
		public static int res_7f0c00a3 = 2131493027;
		public static int res_7f0c0069 = 2131492969;
		public static int res_7f0c005b = 2131492955;
		public static int res_7f0c0008 = 2131492872;
		public static int res_7f0c000e = 2131492878;
		public static int res_7f0c009e = 2131493022;
		public static int res_7f0c00a6 = 2131493030;
		public static int res_7f0c007c = 2131492988;
		public static int res_7f0c007d = 2131492989;
		public static int res_7f0c004c = 2131492940;
		public static int res_7f0c0010 = 2131492880;
		public static int res_7f0c007a = 2131492986;
		/**
		 * Last Dimen field: 0x61 is ninety-seven, so the value is 2131492864 + 97 = 2131492961.
		 */
		public static int res_7f0c0061 = 2131492961;
	}


	/**
	 * Inside ResourceIds, the simple name String refers to this nested class and not to
	 * java.lang.String, so code written inside ResourceIds needs java.lang.String spelled out in
	 * full. String ids share upper half 0x7f08, base 2130706432 + 8 × 65536 = 2131230720, and
	 * their low parts go past one byte, up to three hex digits, still well within the 16 bits
	 * available.
	 */
	public static final class String {
		/**
		 * Low part 0xad is one hundred seventy-three, so the value is 2131230720 + 173 =
		 * 2131230893.
		 */
		public static int res_7f0800ad = 2131230893;
		public static int res_7f0800ac = 2131230892;
		public static int res_7f0800ab = 2131230891;
		public static int res_7f0800a6 = 2131230886;
		public static int res_7f0800a2 = 2131230882;
		public static int res_7f0800a1 = 2131230881;
		public static int res_7f0800a3 = 2131230883;
		public static int res_7f0800aa = 2131230890;
		public static int res_7f0800a9 = 2131230889;
		public static int res_7f0800a8 = 2131230888;
		public static int res_7f0800a7 = 2131230887;
		public static int res_7f0800a0 = 2131230880;
		public static int res_7f0800a5 = 2131230885;
		public static int res_7f0800a4 = 2131230884;
		/**
		 * Low part 0x113 is 256 + 16 + 3 = 275, so the value is 2131230720 + 275 = 2131230995.
		 * Three hex digits only increase the offset; the upper half stays 0x7f08.
		 */
		public static int res_7f080113 = 2131230995;
		public static int res_7f08004c = 2131230796;
		public static int res_7f080044 = 2131230788;
		public static int res_7f080046 = 2131230790;
		public static int res_7f080045 = 2131230789;
		public static int res_7f080047 = 2131230791;
		public static int res_7f080049 = 2131230793;
		public static int res_7f080048 = 2131230792;
		public static int res_7f08004a = 2131230794;
		public static int res_7f08004b = 2131230795;
		public static int res_7f080105 = 2131230981;
		public static int res_7f080103 = 2131230979;
		public static int res_7f080104 = 2131230980;
		public static int res_7f080102 = 2131230978;
		public static int res_7f08010f = 2131230991;
		public static int res_7f08005c = 2131230812;
		public static int res_7f08005b = 2131230811;
		public static int res_7f080062 = 2131230818;
		public static int res_7f08005d = 2131230813;
		public static int res_7f080061 = 2131230817;
		public static int res_7f08005a = 2131230810;
		public static int res_7f080059 = 2131230809;
		public static int res_7f08005e = 2131230814;
		public static int res_7f08005f = 2131230815;
		public static int res_7f080060 = 2131230816;
		public static int res_7f080073 = 2131230835;
		public static int res_7f080072 = 2131230834;
		public static int res_7f080078 = 2131230840;
		public static int res_7f080077 = 2131230839;
		public static int res_7f08007a = 2131230842;
		public static int res_7f080079 = 2131230841;
		public static int res_7f080071 = 2131230833;
		public static int res_7f080070 = 2131230832;
		public static int res_7f080074 = 2131230836;
		public static int res_7f080075 = 2131230837;
		public static int res_7f080076 = 2131230838;
		public static int res_7f080069 = 2131230825;
		public static int res_7f08006a = 2131230826;
		public static int res_7f080066 = 2131230822;
		public static int res_7f080064 = 2131230820;
		public static int res_7f08006e = 2131230830;
		public static int res_7f08006f = 2131230831;
		public static int res_7f080068 = 2131230824;
		public static int res_7f080067 = 2131230823;
		public static int res_7f080065 = 2131230821;
		public static int res_7f080063 = 2131230819;
		public static int res_7f08006b = 2131230827;
		public static int res_7f08006c = 2131230828;
		public static int res_7f08006d = 2131230829;
		public static int res_7f080112 = 2131230994;
		public static int res_7f080110 = 2131230992;
		public static int res_7f080029 = 2131230761;
		public static int res_7f080117 = 2131230999;
		public static int res_7f080037 = 2131230775;
		public static int res_7f080038 = 2131230776;
		public static int res_7f080043 = 2131230787;
		public static int res_7f08010d = 2131230989;
		public static int res_7f080114 = 2131230996;
		public static int res_7f080031 = 2131230769;
		public static int res_7f080116 = 2131230998;
		public static int res_7f08010e = 2131230990;
		public static int res_7f080032 = 2131230770;
		public static int res_7f0800f9 = 2131230969;
		public static int res_7f08002a = 2131230762;
		public static int res_7f0800fa = 2131230970;
		public static int res_7f0800fb = 2131230971;
		public static int res_7f080028 = 2131230760;
		public static int res_7f080027 = 2131230759;
		public static int res_7f080023 = 2131230755;
		public static int res_7f080022 = 2131230754;
		public static int res_7f080024 = 2131230756;
		public static int res_7f080025 = 2131230757;
		public static int res_7f080026 = 2131230758;
		public static int res_7f08001f = 2131230751;
		public static int res_7f08001e = 2131230750;
		public static int res_7f08001d = 2131230749;
		public static int res_7f080020 = 2131230752;
		public static int res_7f08002b = 2131230763;
		public static int res_7f08002c = 2131230764;
		public static int res_7f08002d = 2131230765;
		public static int res_7f08002e = 2131230766;
		public static int res_7f08002f = 2131230767;
		public static int res_7f080030 = 2131230768;
		public static int res_7f080034 = 2131230772;
		public static int res_7f080035 = 2131230773;
		public static int res_7f080036 = 2131230774;
		public static int res_7f080115 = 2131230997;
		public static int res_7f080093 = 2131230867;
		public static int res_7f080096 = 2131230870;
		public static int res_7f080092 = 2131230866;
		public static int res_7f080090 = 2131230864;
		public static int res_7f080091 = 2131230865;
		public static int res_7f08009c = 2131230876;
		public static int res_7f08009b = 2131230875;
		public static int res_7f080098 = 2131230872;
		public static int res_7f080099 = 2131230873;
		public static int res_7f08009a = 2131230874;
		public static int res_7f080097 = 2131230871;
		public static int res_7f08008f = 2131230863;
		public static int res_7f080095 = 2131230869;
		public static int res_7f080094 = 2131230868;
		public static int res_7f08009d = 2131230877;
		public static int res_7f08009e = 2131230878;
		public static int res_7f08009f = 2131230879;
		public static int res_7f080052 = 2131230802;
		public static int res_7f080053 = 2131230803;
		public static int res_7f080051 = 2131230801;
		public static int res_7f080058 = 2131230808;
		public static int res_7f080054 = 2131230804;
		public static int res_7f080057 = 2131230807;
		public static int res_7f080056 = 2131230806;
		public static int res_7f080055 = 2131230805;
		public static int res_7f080050 = 2131230800;
		public static int res_7f080106 = 2131230982;
		public static int res_7f0800fc = 2131230972;
		public static int res_7f0800fd = 2131230973;
		public static int res_7f0800fe = 2131230974;
		public static int res_7f080107 = 2131230983;
		public static int res_7f080108 = 2131230984;
		public static int res_7f080109 = 2131230985;
		public static int res_7f080040 = 2131230784;
		public static int res_7f08003e = 2131230782;
		public static int res_7f08003f = 2131230783;
		public static int res_7f08003a = 2131230778;
		public static int res_7f08003b = 2131230779;
		public static int res_7f08003c = 2131230780;
		public static int res_7f080041 = 2131230785;
		public static int res_7f08003d = 2131230781;
		public static int res_7f080042 = 2131230786;
		public static int res_7f080039 = 2131230777;
		public static int res_7f0800ff = 2131230975;
		public static int res_7f08004f = 2131230799;
		public static int res_7f08004e = 2131230798;
		public static int res_7f08004d = 2131230797;
		public static int res_7f080021 = 2131230753;
		public static int res_7f080100 = 2131230976;
		public static int res_7f0800b3 = 2131230899;
		public static int res_7f0800b4 = 2131230900;
		public static int res_7f0800af = 2131230895;
		public static int res_7f0800b5 = 2131230901;
		public static int res_7f08010b = 2131230987;
		public static int res_7f08010a = 2131230986;
		public static int res_7f080101 = 2131230977;
		public static int res_7f08010c = 2131230988;
		public static int res_7f0800ae = 2131230894;
		public static int res_7f0800b0 = 2131230896;
		public static int res_7f0800b1 = 2131230897;
		public static int res_7f0800b2 = 2131230898;
		public static int res_7f080111 = 2131230993;
		public static int res_7f0800f8 = 2131230968;
		public static int res_7f080033 = 2131230771;
		public static int res_7f08007f = 2131230847;
		public static int res_7f080080 = 2131230848;
		public static int res_7f080081 = 2131230849;
		public static int res_7f080082 = 2131230850;
		public static int res_7f080083 = 2131230851;
		public static int res_7f08008b = 2131230859;
		public static int res_7f08008a = 2131230858;
		public static int res_7f080089 = 2131230857;
		public static int res_7f08008e = 2131230862;
		public static int res_7f08008d = 2131230861;
		public static int res_7f08008c = 2131230860;
		public static int res_7f08007e = 2131230846;
		public static int res_7f08007d = 2131230845;
		public static int res_7f080084 = 2131230852;
		public static int res_7f08007b = 2131230843;
		public static int res_7f08007c = 2131230844;
		public static int res_7f080086 = 2131230854;
		public static int res_7f080087 = 2131230855;
		public static int res_7f080088 = 2131230856;
		public static int res_7f080085 = 2131230853;
		public static int res_7f0800ee = 2131230958;
		public static int res_7f0800ef = 2131230959;
		public static int res_7f0800f0 = 2131230960;
		public static int res_7f080004 = 2131230724;
		public static int res_7f080003 = 2131230723;
		public static int res_7f080005 = 2131230725;
		public static int res_7f080008 = 2131230728;
		public static int res_7f080009 = 2131230729;
		public static int res_7f08001c = 2131230748;
		public static int res_7f080019 = 2131230745;
		public static int res_7f08001a = 2131230746;
		public static int res_7f08001b = 2131230747;
		public static int res_7f08000f = 2131230735;
		public static int res_7f080012 = 2131230738;
		public static int res_7f080013 = 2131230739;
		public static int res_7f080016 = 2131230742;
		public static int res_7f080010 = 2131230736;
		public static int res_7f080017 = 2131230743;
		public static int res_7f080018 = 2131230744;
		public static int res_7f080014 = 2131230740;
		public static int res_7f080011 = 2131230737;
		public static int res_7f080015 = 2131230741;
		public static int res_7f0800e9 = 2131230953;
		public static int res_7f0800da = 2131230938;
		public static int res_7f0800dc = 2131230940;
		public static int res_7f0800db = 2131230939;
		public static int res_7f0800de = 2131230942;
		public static int res_7f0800d9 = 2131230937;
		public static int res_7f0800dd = 2131230941;
		public static int res_7f0800e3 = 2131230947;
		public static int res_7f0800e4 = 2131230948;
		public static int res_7f0800d2 = 2131230930;
		public static int res_7f0800d3 = 2131230931;
		public static int res_7f0800d5 = 2131230933;
		public static int res_7f0800d4 = 2131230932;
		public static int res_7f0800cf = 2131230927;
		public static int res_7f0800d0 = 2131230928;
		public static int res_7f0800d1 = 2131230929;
		public static int res_7f0800e1 = 2131230945;
		public static int res_7f0800df = 2131230943;
		public static int res_7f0800e0 = 2131230944;
		public static int res_7f0800e2 = 2131230946;
		public static int res_7f0800e7 = 2131230951;
		public static int res_7f0800e5 = 2131230949;
		public static int res_7f0800e6 = 2131230950;
		public static int res_7f0800e8 = 2131230952;
		public static int res_7f0800ed = 2131230957;
		public static int res_7f0800eb = 2131230955;
		public static int res_7f0800ec = 2131230956;
		public static int res_7f0800ce = 2131230926;
		public static int res_7f0800ea = 2131230954;
		public static int res_7f0800d8 = 2131230936;
		public static int res_7f0800d7 = 2131230935;
		public static int res_7f0800d6 = 2131230934;
		public static int res_7f08000c = 2131230732;
		public static int res_7f0800f6 = 2131230966;
		public static int res_7f0800f5 = 2131230965;
		public static int res_7f0800f7 = 2131230967;
		/**
		 * Holds the String base, 2131230720, because its low part is zero; the fields for 0x001
		 * and 0x002 are declared apart from it.
		 */
		public static int res_7f080000 = 2131230720;
		public static int res_7f080002 = 2131230722;
		public static int res_7f08000e = 2131230734;
		public static int res_7f080001 = 2131230721;
		public static int res_7f0800cc = 2131230924;
		public static int res_7f0800bf = 2131230911;
		public static int res_7f0800cd = 2131230925;
		public static int res_7f0800c0 = 2131230912;
		public static int res_7f0800c2 = 2131230914;
		public static int res_7f0800c7 = 2131230919;
		public static int res_7f0800c5 = 2131230917;
		public static int res_7f0800c9 = 2131230921;
		public static int res_7f0800ca = 2131230922;
		public static int res_7f0800cb = 2131230923;
		public static int res_7f0800c6 = 2131230918;
		public static int res_7f0800c8 = 2131230920;
		public static int res_7f0800c1 = 2131230913;
		public static int res_7f0800c3 = 2131230915;
		public static int res_7f0800c4 = 2131230916;
		public static int res_7f080006 = 2131230726;
		public static int res_7f0800b7 = 2131230903;
		public static int res_7f0800b6 = 2131230902;
		public static int res_7f0800f4 = 2131230964;
		public static int res_7f0800b9 = 2131230905;
		public static int res_7f0800ba = 2131230906;
		public static int res_7f0800bb = 2131230907;
		public static int res_7f0800bc = 2131230908;
		public static int res_7f0800bd = 2131230909;
		public static int res_7f0800be = 2131230910;
		public static int res_7f0800b8 = 2131230904;
		public static int res_7f0800f3 = 2131230963;
		public static int res_7f0800f2 = 2131230962;
		public static int res_7f0800f1 = 2131230961;
		public static int res_7f08000b = 2131230731;
		public static int res_7f080007 = 2131230727;
		public static int res_7f08000a = 2131230730;
		public static int res_7f08000d = 2131230733;
		/**
		 * Low part 0x1cb is 256 + 192 + 11 = 459, so the value is 2131230720 + 459 = 2131231179.
		 */
		public static int res_7f0801cb = 2131231179;
		public static int res_7f0801cc = 2131231180;
		public static int res_7f0801e3 = 2131231203;
		public static int res_7f0801e2 = 2131231202;
		public static int res_7f0801e0 = 2131231200;
		public static int res_7f0801e5 = 2131231205;
		public static int res_7f0801e1 = 2131231201;
		public static int res_7f0801e4 = 2131231204;
		public static int res_7f0801eb = 2131231211;
		public static int res_7f0801e7 = 2131231207;
		public static int res_7f0801ea = 2131231210;
		public static int res_7f0801e9 = 2131231209;
		public static int res_7f0801e8 = 2131231208;
		public static int res_7f0801e6 = 2131231206;
		public static int res_7f0801dc = 2131231196;
		public static int res_7f0801de = 2131231198;
		public static int res_7f0801dd = 2131231197;
		public static int res_7f0801df = 2131231199;
		public static int res_7f0801da = 2131231194;
		public static int res_7f0801d1 = 2131231185;
		public static int res_7f0801d5 = 2131231189;
		public static int res_7f0801d8 = 2131231192;
		public static int res_7f0801d6 = 2131231190;
		public static int res_7f0801d9 = 2131231193;
		public static int res_7f0801d7 = 2131231191;
		public static int res_7f0801d4 = 2131231188;
		public static int res_7f0801d0 = 2131231184;
		public static int res_7f0801cf = 2131231183;
		public static int res_7f0801ce = 2131231182;
		public static int res_7f0801db = 2131231195;
		public static int res_7f0801d3 = 2131231187;
		public static int res_7f0801d2 = 2131231186;
		/**
		 * Low part 0x249 is 512 + 64 + 9 = 585, so the value is 2131230720 + 585 = 2131231305.
		 */
		public static int res_7f080249 = 2131231305;
		public static int res_7f08024f = 2131231311;
		public static int res_7f08024e = 2131231310;
		public static int res_7f080248 = 2131231304;
		public static int res_7f08024a = 2131231306;
		public static int res_7f080253 = 2131231315;
		public static int res_7f08024b = 2131231307;
		public static int res_7f08024c = 2131231308;
		public static int res_7f080250 = 2131231312;
		public static int res_7f080251 = 2131231313;
		public static int res_7f080252 = 2131231314;
		public static int res_7f080247 = 2131231303;
		public static int res_7f080246 = 2131231302;
		public static int res_7f080245 = 2131231301;
		public static int res_7f08024d = 2131231309;
		public static int res_7f08012c = 2131231020;
		public static int res_7f0801ba = 2131231162;
		public static int res_7f0801bd = 2131231165;
		public static int res_7f0801bb = 2131231163;
		public static int res_7f0801bc = 2131231164;
		public static int res_7f0801b9 = 2131231161;
		public static int res_7f080142 = 2131231042;
		public static int res_7f080125 = 2131231013;
		public static int res_7f08014e = 2131231054;
		public static int res_7f08014d = 2131231053;
		public static int res_7f0801c5 = 2131231173;
		public static int res_7f0801c4 = 2131231172;
		public static int res_7f080118 = 2131231000;
		public static int res_7f08023c = 2131231292;
		public static int res_7f080119 = 2131231001;
		public static int res_7f080182 = 2131231106;
		public static int res_7f080173 = 2131231091;
		public static int res_7f080145 = 2131231045;
		public static int res_7f08016a = 2131231082;
		public static int res_7f0801f9 = 2131231225;
		public static int res_7f0801f8 = 2131231224;
		public static int res_7f0801fb = 2131231227;
		public static int res_7f0801fa = 2131231226;
		public static int res_7f080133 = 2131231027;
		public static int res_7f08013b = 2131231035;
		public static int res_7f08015e = 2131231070;
		public static int res_7f080179 = 2131231097;
		public static int res_7f0801c3 = 2131231171;
		public static int res_7f0801c0 = 2131231168;
		public static int res_7f0801bf = 2131231167;
		public static int res_7f0801be = 2131231166;
		public static int res_7f0801c2 = 2131231170;
		public static int res_7f0801c1 = 2131231169;
		public static int res_7f0801ca = 2131231178;
		public static int res_7f0801c9 = 2131231177;
		public static int res_7f08017b = 2131231099;
		public static int res_7f08017d = 2131231101;
		public static int res_7f080165 = 2131231077;
		public static int res_7f0801ef = 2131231215;
		public static int res_7f0801ed = 2131231213;
		public static int res_7f0801ee = 2131231214;
		public static int res_7f0801f0 = 2131231216;
		public static int res_7f0801f6 = 2131231222;
		public static int res_7f0801f5 = 2131231221;
		public static int res_7f0801f4 = 2131231220;
		public static int res_7f0801f7 = 2131231223;
		public static int res_7f0801f3 = 2131231219;
		public static int res_7f0801f1 = 2131231217;
		public static int res_7f0801f2 = 2131231218;
		public static int res_7f08012d = 2131231021;
		public static int res_7f080146 = 2131231046;
		public static int res_7f080122 = 2131231010;
		public static int res_7f080126 = 2131231014;
		public static int res_7f08017f = 2131231103;
		public static int res_7f080134 = 2131231028;
		public static int res_7f080209 = 2131231241;
		public static int res_7f08020a = 2131231242;
		public static int res_7f08020b = 2131231243;
		public static int res_7f080233 = 2131231283;
		public static int res_7f080234 = 2131231284;
		public static int res_7f080232 = 2131231282;
		public static int res_7f08014a = 2131231050;
		public static int res_7f080174 = 2131231092;
		public static int res_7f08016f = 2131231087;
		public static int res_7f08016d = 2131231085;
		public static int res_7f080170 = 2131231088;
		public static int res_7f080175 = 2131231093;
		public static int res_7f080135 = 2131231029;
		public static int res_7f080136 = 2131231030;
		public static int res_7f08018c = 2131231116;
		public static int res_7f080169 = 2131231081;
		public static int res_7f080132 = 2131231026;
		public static int res_7f0801b7 = 2131231159;
		public static int res_7f0801b8 = 2131231160;
		public static int res_7f0801ab = 2131231147;
		public static int res_7f0801aa = 2131231146;
		public static int res_7f0801a8 = 2131231144;
		public static int res_7f0801a9 = 2131231145;
		public static int res_7f0801af = 2131231151;
		public static int res_7f0801ad = 2131231149;
		public static int res_7f0801ae = 2131231150;
		public static int res_7f0801ac = 2131231148;
		public static int res_7f0801b2 = 2131231154;
		public static int res_7f0801b5 = 2131231157;
		public static int res_7f0801b3 = 2131231155;
		public static int res_7f0801b4 = 2131231156;
		public static int res_7f0801b6 = 2131231158;
		public static int res_7f0801b1 = 2131231153;
		public static int res_7f0801b0 = 2131231152;
		public static int res_7f08018d = 2131231117;
		public static int res_7f08011d = 2131231005;
		public static int res_7f08016b = 2131231083;
		public static int res_7f08011f = 2131231007;
		public static int res_7f0801c7 = 2131231175;
		public static int res_7f0801c8 = 2131231176;
		public static int res_7f0801c6 = 2131231174;
		public static int res_7f08017a = 2131231098;
		public static int res_7f08016c = 2131231084;
		public static int res_7f080139 = 2131231033;
		public static int res_7f08011e = 2131231006;
		public static int res_7f08018a = 2131231114;
		public static int res_7f08023f = 2131231295;
		public static int res_7f08023d = 2131231293;
		public static int res_7f080240 = 2131231296;
		public static int res_7f08023e = 2131231294;
		public static int res_7f080242 = 2131231298;
		public static int res_7f080241 = 2131231297;
		public static int res_7f08014b = 2131231051;
		public static int res_7f080137 = 2131231031;
		public static int res_7f080130 = 2131231024;
		public static int res_7f080121 = 2131231009;
		public static int res_7f080168 = 2131231080;
		public static int res_7f080138 = 2131231032;
		public static int res_7f08013d = 2131231037;
		public static int res_7f080154 = 2131231060;
		public static int res_7f08012e = 2131231022;
		public static int res_7f080153 = 2131231059;
		public static int res_7f080128 = 2131231016;
		public static int res_7f080181 = 2131231105;
		public static int res_7f08013c = 2131231036;
		public static int res_7f080257 = 2131231319;
		public static int res_7f080256 = 2131231318;
		public static int res_7f080258 = 2131231320;
		public static int res_7f080259 = 2131231321;
		public static int res_7f080255 = 2131231317;
		public static int res_7f080254 = 2131231316;
		public static int res_7f080261 = 2131231329;
		public static int res_7f080260 = 2131231328;
		public static int res_7f080262 = 2131231330;
		public static int res_7f080264 = 2131231332;
		public static int res_7f080263 = 2131231331;
		/**
		 * Low part 0x265 is 512 + 96 + 5 = 613, so the value is 2131230720 + 613 = 2131231333.
		 */
		public static int res_7f080265 = 2131231333;
		public static int res_7f08025e = 2131231326;
		public static int res_7f08025d = 2131231325;
		public static int res_7f08025f = 2131231327;
		public static int res_7f08025b = 2131231323;
		public static int res_7f08025a = 2131231322;
		public static int res_7f08025c = 2131231324;
		public static int res_7f080180 = 2131231104;
		public static int res_7f080147 = 2131231047;
		public static int res_7f080157 = 2131231063;
		public static int res_7f08012a = 2131231018;
		public static int res_7f080123 = 2131231011;
		public static int res_7f080148 = 2131231048;
		public static int res_7f080156 = 2131231062;
		public static int res_7f080127 = 2131231015;
		public static int res_7f080183 = 2131231107;
		public static int res_7f080244 = 2131231300;
		public static int res_7f080243 = 2131231299;
		public static int res_7f080236 = 2131231286;
		public static int res_7f080235 = 2131231285;
		public static int res_7f08011a = 2131231002;
		public static int res_7f080120 = 2131231008;
		public static int res_7f08011c = 2131231004;
		public static int res_7f08013a = 2131231034;
		public static int res_7f08011b = 2131231003;
		public static int res_7f080176 = 2131231094;
		public static int res_7f08014c = 2131231052;
		public static int res_7f08018f = 2131231119;
		public static int res_7f08018e = 2131231118;
		public static int res_7f080131 = 2131231025;
		public static int res_7f080163 = 2131231075;
		public static int res_7f080159 = 2131231065;
		public static int res_7f08015d = 2131231069;
		public static int res_7f08015a = 2131231066;
		public static int res_7f08015c = 2131231068;
		public static int res_7f080166 = 2131231078;
		public static int res_7f080167 = 2131231079;
		public static int res_7f080158 = 2131231064;
		public static int res_7f080162 = 2131231074;
		public static int res_7f080164 = 2131231076;
		public static int res_7f08015b = 2131231067;
		public static int res_7f080195 = 2131231125;
		public static int res_7f080194 = 2131231124;
		public static int res_7f080191 = 2131231121;
		public static int res_7f080197 = 2131231127;
		public static int res_7f080196 = 2131231126;
		public static int res_7f080192 = 2131231122;
		public static int res_7f080190 = 2131231120;
		public static int res_7f080193 = 2131231123;
		public static int res_7f080186 = 2131231110;
		public static int res_7f080188 = 2131231112;
		public static int res_7f08017c = 2131231100;
		public static int res_7f080187 = 2131231111;
		public static int res_7f080189 = 2131231113;
		public static int res_7f080184 = 2131231108;
		public static int res_7f08018b = 2131231115;
		public static int res_7f08016e = 2131231086;
		public static int res_7f080177 = 2131231095;
		public static int res_7f080185 = 2131231109;
		public static int res_7f080172 = 2131231090;
		public static int res_7f080171 = 2131231089;
		public static int res_7f080149 = 2131231049;
		public static int res_7f080160 = 2131231072;
		public static int res_7f080161 = 2131231073;
		public static int res_7f0801a4 = 2131231140;
		public static int res_7f08019b = 2131231131;
		public static int res_7f080199 = 2131231129;
		public static int res_7f0801a2 = 2131231138;
		public static int res_7f0801a6 = 2131231142;
		public static int res_7f0801a5 = 2131231141;
		public static int res_7f08019a = 2131231130;
		public static int res_7f0801a3 = 2131231139;
		public static int res_7f08019f = 2131231135;
		public static int res_7f0801a7 = 2131231143;
		public static int res_7f080198 = 2131231128;
		public static int res_7f08019c = 2131231132;
		public static int res_7f08019e = 2131231134;
		public static int res_7f08019d = 2131231133;
		public static int res_7f0801a0 = 2131231136;
		public static int res_7f0801a1 = 2131231137;
		public static int res_7f080152 = 2131231058;
		public static int res_7f08012b = 2131231019;
		public static int res_7f08015f = 2131231071;
		public static int res_7f080140 = 2131231040;
		public static int res_7f080141 = 2131231041;
		public static int res_7f08014f = 2131231055;
		public static int res_7f0801ec = 2131231212;
		public static int res_7f08013e = 2131231038;
		public static int res_7f08013f = 2131231039;
		public static int res_7f080151 = 2131231057;
		public static int res_7f080150 = 2131231056;
		public static int res_7f080124 = 2131231012;
		public static int res_7f08017e = 2131231102;
		public static int res_7f08012f = 2131231023;
		public static int res_7f080143 = 2131231043;
		public static int res_7f080144 = 2131231044;
		public static int res_7f080129 = 2131231017;
		public static int res_7f080178 = 2131231096;
		public static int res_7f0801fd = 2131231229;
		public static int res_7f0801fe = 2131231230;
		public static int res_7f080202 = 2131231234;
		public static int res_7f080203 = 2131231235;
		public static int res_7f080204 = 2131231236;
		public static int res_7f080206 = 2131231238;
		public static int res_7f0801ff = 2131231231;
		public static int res_7f080200 = 2131231232;
		public static int res_7f080201 = 2131231233;
		public static int res_7f080208 = 2131231240;
		public static int res_7f080207 = 2131231239;
		public static int res_7f0801fc = 2131231228;
		public static int res_7f080205 = 2131231237;
		public static int res_7f080212 = 2131231250;
		public static int res_7f080215 = 2131231253;
		public static int res_7f080218 = 2131231256;
		public static int res_7f080217 = 2131231255;
		public static int res_7f080219 = 2131231257;
		public static int res_7f080216 = 2131231254;
		public static int res_7f080214 = 2131231252;
		public static int res_7f080213 = 2131231251;
		public static int res_7f080211 = 2131231249;
		public static int res_7f080210 = 2131231248;
		public static int res_7f08020d = 2131231245;
		public static int res_7f08020e = 2131231246;
		public static int res_7f08020f = 2131231247;
		public static int res_7f08020c = 2131231244;
		public static int res_7f080231 = 2131231281;
		public static int res_7f08022c = 2131231276;
		public static int res_7f08022d = 2131231277;
		public static int res_7f080230 = 2131231280;
		public static int res_7f08022f = 2131231279;
		public static int res_7f08022b = 2131231275;
		public static int res_7f08022e = 2131231278;
		public static int res_7f080220 = 2131231264;
		public static int res_7f08021e = 2131231262;
		public static int res_7f08021d = 2131231261;
		public static int res_7f080222 = 2131231266;
		public static int res_7f08021c = 2131231260;
		public static int res_7f080224 = 2131231268;
		public static int res_7f080225 = 2131231269;
		public static int res_7f080226 = 2131231270;
		public static int res_7f080228 = 2131231272;
		public static int res_7f080229 = 2131231273;
		public static int res_7f08022a = 2131231274;
		public static int res_7f080227 = 2131231271;
		public static int res_7f080221 = 2131231265;
		public static int res_7f08021f = 2131231263;
		public static int res_7f08021a = 2131231258;
		public static int res_7f080223 = 2131231267;
		public static int res_7f08021b = 2131231259;
		public static int res_7f080238 = 2131231288;
		public static int res_7f08023a = 2131231290;
		public static int res_7f080239 = 2131231289;
		public static int res_7f08023b = 2131231291;
		public static int res_7f080237 = 2131231287;
		public static int res_7f080155 = 2131231061;
		/**
		 * Last String field: 0x1cd is 256 + 192 + 13 = 461, so the value is 2131230720 + 461 =
		 * 2131231181, two above res_7f0801cb.
		 */
		public static int res_7f0801cd = 2131231181;
	}


}
