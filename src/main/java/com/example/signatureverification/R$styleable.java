/*
 * Holds a fixed set of public int array constants and nothing else; no code here reads them, and
 * the private constructor means the class is never instantiated. Every array lists its values in
 * strictly ascending order, so values under 2130903040 always come before those at or above it,
 * and a new value belongs at its sorted position. Many values recur across several arrays. Each
 * field is one shared static array whose reference is final but whose elements can still be
 * overwritten by any holder, and such a write would be seen by every other reader.
 */
package com.example.signatureverification;

public final class R$styleable {

    /**
     * The only constructor is private and the class is final, so neither callers nor subclasses
     * can create an instance.
     */
    private R$styleable() {
    }

    /**
     * Every value here is at or above 2130903040. Five of them (2130903101, 2130903108,
     * 2130903422, 2130903968 and 2130904068) also appear in attrSetFive, and the run 2130903252 to
     * 2130903257 also appears in attrSetFortyFive.
     */
    public static final int[] attrSetOne = {
            2130903101,
            2130903108,
            2130903109,
            2130903252,
            2130903253,
            2130903254,
            2130903255,
            2130903256,
            2130903257,
            2130903295,
            2130903311,
            2130903312,
            2130903336,
            2130903422,
            2130903429,
            2130903435,
            2130903436,
            2130903439,
            2130903450,
            2130903468,
            2130903735,
            2130903800,
            2130903864,
            2130903872,
            2130903873,
            2130903965,
            2130903968,
            2130904058,
            2130904068
    };

    /**
     * Single element; the same value opens attrSetTwentyEight.
     */
    public static final int[] attrSetTwo = {
            16842931
    };

    /**
     * Single element whose value appears in no other array in this class.
     */
    public static final int[] attrSetThree = {
            16843071
    };

    /**
     * Empty, with length zero: a loop over it runs no iterations, and reading index 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSetFour = {
    };

    /**
     * Five of its six values also appear in attrSetOne; 2130903215 is the only one that does not.
     */
    public static final int[] attrSetFive = {
            2130903101,
            2130903108,
            2130903215,
            2130903422,
            2130903968,
            2130904068
    };

    public static final int[] attrSetSix = {
            2130903355,
            2130903456
    };

    public static final int[] attrSetSeven = {
            2130903074,
            2130903076
    };

    public static final int[] attrSetEight = {
            2130903085
    };

    /**
     * Opens with 16842994, which attrSetFortyEight also contains, and then continues with values
     * at or above 2130903040.
     */
    public static final int[] attrSetNine = {
            16842994,
            2130903155,
            2130903156,
            2130903724,
            2130903725,
            2130903796,
            2130903924,
            2130903927
    };

    /**
     * Holds the same six values in the same order as attrSetFortyOne, but the two are separate
     * array objects. So == between them is false, Arrays.equals is true, and writing an element of
     * one leaves the other unchanged.
     */
    public static final int[] attrSetTen = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * 16842960 also appears in attrSetThirty, attrSetThirtyOne and attrSetFortyEight; 16843161
     * also appears in attrSetTwelve and attrSetFortyTwo.
     */
    public static final int[] attrSetEleven = {
            16842960,
            16843161
    };

    /**
     * Its first value is the only element of attrSetFortyTwo; the other three are consecutive.
     */
    public static final int[] attrSetTwelve = {
            16843161,
            16843849,
            16843850,
            16843851
    };

    public static final int[] attrSetThirteen = {
            16843033,
            2130903944,
            2130904056,
            2130904057
    };

    public static final int[] attrSetFourteen = {
            16843074,
            2130904052,
            2130904053,
            2130904054
    };

    /**
     * Opens with 16842804, the same first value as attrSetSixteen; all of its values are below
     * 2130903040.
     */
    public static final int[] attrSetFifteen = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * Its values 2130903403, 2130903412, 2130904008 and 2130904036 are also the last four of
     * attrSetFortyFour, in the same order.
     */
    public static final int[] attrSetSixteen = {
            16842804,
            2130903095,
            2130903096,
            2130903097,
            2130903098,
            2130903099,
            2130903320,
            2130903321,
            2130903322,
            2130903323,
            2130903325,
            2130903326,
            2130903327,
            2130903328,
            2130903381,
            2130903403,
            2130903412,
            2130903648,
            2130903717,
            2130904008,
            2130904036
    };

    /**
     * The longest array in the class. It opens with two values below 2130903040, then 2130903040,
     * the smallest upper value anywhere here, and then long consecutive runs with occasional gaps
     * (for example, 2130903053 is skipped).
     */
    public static final int[] attrSetSeventeen = {
            16842839,
            16842926,
            2130903040,
            2130903041,
            2130903042,
            2130903043,
            2130903044,
            2130903045,
            2130903046,
            2130903047,
            2130903048,
            2130903049,
            2130903050,
            2130903051,
            2130903052,
            2130903054,
            2130903055,
            2130903056,
            2130903057,
            2130903058,
            2130903059,
            2130903060,
            2130903061,
            2130903062,
            2130903063,
            2130903064,
            2130903065,
            2130903066,
            2130903067,
            2130903068,
            2130903069,
            2130903070,
            2130903075,
            2130903077,
            2130903078,
            2130903079,
            2130903080,
            2130903094,
            2130903131,
            2130903148,
            2130903149,
            2130903150,
            2130903151,
            2130903152,
            2130903157,
            2130903158,
            2130903170,
            2130903179,
            2130903223,
            2130903224,
            2130903225,
            2130903226,
            2130903227,
            2130903228,
            2130903229,
            2130903236,
            2130903237,
            2130903243,
            2130903267,
            2130903308,
            2130903309,
            2130903310,
            2130903313,
            2130903315,
            2130903330,
            2130903331,
            2130903333,
            2130903334,
            2130903335,
            2130903435,
            2130903448,
            2130903720,
            2130903721,
            2130903722,
            2130903723,
            2130903726,
            2130903727,
            2130903728,
            2130903729,
            2130903730,
            2130903731,
            2130903732,
            2130903733,
            2130903734,
            2130903841,
            2130903842,
            2130903843,
            2130903863,
            2130903865,
            2130903883,
            2130903885,
            2130903886,
            2130903887,
            2130903903,
            2130903906,
            2130903907,
            2130903908,
            2130903937,
            2130903938,
            2130903975,
            2130904019,
            2130904021,
            2130904022,
            2130904023,
            2130904025,
            2130904026,
            2130904027,
            2130904028,
            2130904031,
            2130904032,
            2130904070,
            2130904071,
            2130904072,
            2130904073,
            2130904101,
            2130904110,
            2130904111,
            2130904112,
            2130904113,
            2130904114,
            2130904115,
            2130904116,
            2130904117,
            2130904118,
            2130904119
    };

    public static final int[] attrSetEighteen = {
            2130903081
    };

    public static final int[] attrSetNineteen = {
            2130903882,
            2130903916
    };

    /**
     * Shares 16843173 with attrSetTwentySix; its last two values are at or above 2130903040.
     */
    public static final int[] attrSetTwenty = {
            16843173,
            16843551,
            16844359,
            2130903082,
            2130903644
    };

    public static final int[] attrSetTwentyOne = {
            16843015,
            2130903153,
            2130903159,
            2130903160
    };

    public static final int[] attrSetTwentyTwo = {
            2130903091,
            2130903092,
            2130903115,
            2130903222,
            2130903324,
            2130903416,
            2130903936,
            2130904040
    };

    /**
     * Seven consecutive values, 2130903404 through 2130903410, with none skipped.
     */
    public static final int[] attrSetTwentyThree = {
            2130903404,
            2130903405,
            2130903406,
            2130903407,
            2130903408,
            2130903409,
            2130903410
    };

    /**
     * 2130903412 here also appears in attrSetSixteen and attrSetFortyFour.
     */
    public static final int[] attrSetTwentyFour = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903402,
            2130903411,
            2130903412,
            2130903413,
            2130904096
    };

    public static final int[] attrSetTwentyFive = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] attrSetTwentySix = {
            16843173,
            16844052
    };

    public static final int[] attrSetTwentySeven = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130903312,
            2130903314,
            2130903774,
            2130903920
    };

    public static final int[] attrSetTwentyEight = {
            16842931,
            16842996,
            16842997,
            16843137
    };

    public static final int[] attrSetTwentyNine = {
            16843436,
            16843437
    };

    /**
     * Five of its six values also appear in attrSetThirtyOne; 16843232 does not, because
     * attrSetThirtyOne skips from 16843231 to 16843233.
     */
    public static final int[] attrSetThirty = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    public static final int[] attrSetThirtyOne = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130903053,
            2130903071,
            2130903073,
            2130903083,
            2130903251,
            2130903445,
            2130903446,
            2130903806,
            2130903918,
            2130904075
    };

    public static final int[] attrSetThirtyTwo = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130903869,
            2130903963
    };

    public static final int[] attrSetThirtyThree = {
            16843126,
            16843465,
            2130903832
    };

    public static final int[] attrSetThirtyFour = {
            2130903952
    };

    public static final int[] attrSetThirtyFive = {
            2130903834,
            2130903840
    };

    public static final int[] attrSetThirtySix = {
            16842970,
            16843039,
            16843296,
            16843364,
            2130903208,
            2130903244,
            2130903303,
            2130903418,
            2130903447,
            2130903649,
            2130903880,
            2130903881,
            2130903901,
            2130903902,
            2130903964,
            2130903972,
            2130904103
    };

    public static final int[] attrSetThirtySeven = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130903864
    };

    public static final int[] attrSetThirtyEight = {
            2130903871,
            2130903904,
            2130903905
    };

    /**
     * Ends with the same four consecutive values, 2130903939 to 2130903942, that close
     * attrSetForty; the two arrays differ only in the values before that run.
     */
    public static final int[] attrSetThirtyNine = {
            2130903202,
            2130903379,
            2130903380,
            2130903939,
            2130903940,
            2130903941,
            2130903942
    };

    public static final int[] attrSetForty = {
            2130903857,
            2130903939,
            2130903940,
            2130903941,
            2130903942
    };

    /**
     * Identical in content to attrSetTen but a distinct array object.
     */
    public static final int[] attrSetFortyOne = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    public static final int[] attrSetFortyTwo = {
            16843161
    };

    public static final int[] attrSetFortyThree = {
            16843044,
            16843045,
            16843074,
            2130903923,
            2130903943,
            2130903973,
            2130903974,
            2130903976,
            2130904046,
            2130904047,
            2130904048,
            2130904079,
            2130904086,
            2130904087
    };

    public static final int[] attrSetFortyFour = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130903403,
            2130903412,
            2130904008,
            2130904036
    };

    /**
     * Besides the run 2130903252 to 2130903257 shared with attrSetOne, it also shares 2130903735,
     * 2130903864, 2130903965 and 2130904058 with that array.
     */
    public static final int[] attrSetFortyFive = {
            16842927,
            16843072,
            2130903154,
            2130903216,
            2130903217,
            2130903252,
            2130903253,
            2130903254,
            2130903255,
            2130903256,
            2130903257,
            2130903735,
            2130903736,
            2130903767,
            2130903775,
            2130903797,
            2130903798,
            2130903864,
            2130903965,
            2130903966,
            2130903967,
            2130904058,
            2130904060,
            2130904061,
            2130904062,
            2130904063,
            2130904064,
            2130904065,
            2130904066,
            2130904067
    };

    public static final int[] attrSetFortySix = {
            16842752,
            16842970,
            2130903836,
            2130903839,
            2130904038
    };

    public static final int[] attrSetFortySeven = {
            16842964,
            2130903110,
            2130903111
    };

    /**
     * Same first value as attrSetEleven, and its second value opens attrSetNine.
     */
    public static final int[] attrSetFortyEight = {
            16842960,
            16842994,
            16842995
    };
}
