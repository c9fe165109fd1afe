/*
 * Translates an integer log source id into the matching constant of the zzq.zzb enum and returns
 * it, typed as zzcj, through the zzck interface's f method. The lookup is a single switch over the
 * argument. The class has no fields and keeps no state between calls, so the result depends only
 * on the argument and calls can come in any order. Ids -1 through 803 have a case, except 258,
 * 324, 435, 542, 592 and 620, which gives 799 mapped ids. Those six gaps, and every value below -1
 * or above 803, reach the default branch and yield null, so every caller must be ready for a null
 * result.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcj;
import com.google.android.gms.internal.clearcut.zzck;
import com.google.android.gms.internal.clearcut.zzge.zzq;

/**
 * Declared final with no fields and only the implicit constructor, so every instance behaves the
 * same and one instance can serve any number of lookups. The return statement in f shows that each
 * zzq.zzb constant is assignable to zzcj.
 */
public final class LogSourceMapper implements zzck {

    // Maps a numeric log source id to its enum constant; ids without a constant give null.
    @Override
    public final zzcj f(int input) {
        // Left without an initial value on purpose. Java's definite-assignment rule is met only
        // because every case and the default branch assign it before leaving the switch, so
        // removing the default branch would stop the return at the end from compiling.
        zzq.zzb source;
        // Matches the exact int value with no range check beforehand. A negative value other than
        // -1, or a large value such as Integer.MAX_VALUE, just reaches the default branch and
        // produces no exception.
        switch (input) {
            // -1 is the only negative id with a case, and it yields the UNKNOWN constant. f(-2)
            // matches nothing and returns null rather than UNKNOWN, so null and UNKNOWN are
            // different outcomes that callers may need to tell apart.
            case -1:
                source = zzq.zzb.UNKNOWN;
                // Every case ends in break. Without it, control would fall through into the next
                // case and its assignment would overwrite this one; f(-1) would then return the
                // STORE constant from case 0, and each later case would drift the same way down to
                // the last one before a break.
                break;
            // From 0 the labels rise by one with no gaps through 257. For any id in 0 to 257, the
            // returned constant is the one assigned under the label equal to that id.
            case 0:
                source = zzq.zzb.STORE;
                break;
            // Labels are kept in ascending order, which Java does not require. Keeping this order
            // makes a missing id show up as a jump in the sequence, as it does after 257. Java
            // rejects a duplicate case label, so no id can be mapped twice.
            case 1:
                source = zzq.zzb.MUSIC;
                break;
            case 2:
                source = zzq.zzb.BOOKS;
                break;
            case 3:
                source = zzq.zzb.VIDEO;
                break;
            case 4:
                source = zzq.zzb.MAGAZINES;
                break;
            case 5:
                source = zzq.zzb.GAMES;
                break;
            case 6:
                source = zzq.zzb.LB_A;
                break;
            case 7:
                source = zzq.zzb.ANDROID_IDE;
                break;
            case 8:
                source = zzq.zzb.LB_P;
                break;
            case 9:
                source = zzq.zzb.LB_S;
                break;
            case 10:
                source = zzq.zzb.GMS_CORE;
                break;
            case 11:
                source = zzq.zzb.APP_USAGE_1P;
                break;
            case 12:
                source = zzq.zzb.ICING;
                break;
            case 13:
                source = zzq.zzb.HERREVAD;
                break;
            case 14:
                source = zzq.zzb.GOOGLE_TV;
                break;
            case 15:
                source = zzq.zzb.EDU_STORE;
                break;
            case 16:
                source = zzq.zzb.GMS_CORE_PEOPLE;
                break;
            case 17:
                source = zzq.zzb.LE;
                break;
            case 18:
                source = zzq.zzb.GOOGLE_ANALYTICS;
                break;
            case 19:
                source = zzq.zzb.LB_D;
                break;
            case 20:
                source = zzq.zzb.ANDROID_GSA;
                break;
            case 21:
                source = zzq.zzb.LB_T;
                break;
            case 22:
                source = zzq.zzb.PERSONAL_LOGGER;
                break;
            case 23:
                source = zzq.zzb.GMS_CORE_WALLET_MERCHANT_ERROR;
                break;
            case 24:
                source = zzq.zzb.LB_C;
                break;
            case 25:
                source = zzq.zzb.ANDROID_AUTH;
                break;
            case 26:
                source = zzq.zzb.ANDROID_CAMERA;
                break;
            case 27:
                source = zzq.zzb.CW;
                break;
            case 28:
                source = zzq.zzb.GEL;
                break;
            case 29:
                source = zzq.zzb.DNA_PROBER;
                break;
            case 30:
                source = zzq.zzb.UDR;
                break;
            case 31:
                source = zzq.zzb.GMS_CORE_WALLET;
                break;
            case 32:
                source = zzq.zzb.SOCIAL;
                break;
            case 33:
                source = zzq.zzb.INSTORE_WALLET;
                break;
            case 34:
                source = zzq.zzb.NOVA;
                break;
            case 35:
                source = zzq.zzb.LB_CA;
                break;
            case 36:
                source = zzq.zzb.LATIN_IME;
                break;
            case 37:
                source = zzq.zzb.PERSONAL_BROWSER_LOGGER;
                break;
            case 38:
                source = zzq.zzb.NEWS_WEATHER;
                break;
            case 39:
                source = zzq.zzb.HANGOUT;
                break;
            case 40:
                source = zzq.zzb.COPRESENCE;
                break;
            case 41:
                source = zzq.zzb.SOCIAL_AFFINITY;
                break;
            case 42:
                source = zzq.zzb.PHOTOS;
                break;
            case 43:
                source = zzq.zzb.GCM;
                break;
            case 44:
                source = zzq.zzb.GOKART;
                break;
            case 45:
                source = zzq.zzb.FINDR;
                break;
            case 46:
                source = zzq.zzb.ANDROID_MESSAGING;
                break;
            case 47:
                source = zzq.zzb.SOCIAL_WEB;
                break;
            case 48:
                source = zzq.zzb.BACKDROP;
                break;
            case 49:
                source = zzq.zzb.TELEMATICS;
                break;
            case 50:
                source = zzq.zzb.HANGOUT_LOG_REQUEST;
                break;
            case 51:
                source = zzq.zzb.GVC_HARVESTER;
                break;
            case 52:
                source = zzq.zzb.LB_IA;
                break;
            case 53:
                source = zzq.zzb.CAR;
                break;
            case 54:
                source = zzq.zzb.PIXEL_PERFECT;
                break;
            case 55:
                source = zzq.zzb.DRIVE;
                break;
            case 56:
                source = zzq.zzb.DOCS;
                break;
            case 57:
                source = zzq.zzb.SHEETS;
                break;
            case 58:
                source = zzq.zzb.SLIDES;
                break;
            case 59:
                source = zzq.zzb.IME;
                break;
            case 60:
                source = zzq.zzb.WARP;
                break;
            case 61:
                source = zzq.zzb.NFC_PROGRAMMER;
                break;
            case 62:
                source = zzq.zzb.NETSTATS;
                break;
            case 63:
                source = zzq.zzb.NEWSSTAND;
                break;
            case 64:
                source = zzq.zzb.KIDS_COMMUNICATOR;
                break;
            case 65:
                source = zzq.zzb.WEB_STORE;
                break;
            case 66:
                source = zzq.zzb.WIFI_ASSISTANT;
                break;
            case 67:
                source = zzq.zzb.CAST_SENDER_SDK;
                break;
            case 68:
                source = zzq.zzb.CRONET_SOCIAL;
                break;
            case 69:
                source = zzq.zzb.PHENOTYPE;
                break;
            case 70:
                source = zzq.zzb.PHENOTYPE_COUNTERS;
                break;
            case 71:
                source = zzq.zzb.CHROME_INFRA;
                break;
            case 72:
                source = zzq.zzb.JUSTSPEAK;
                break;
            case 73:
                source = zzq.zzb.PERF_PROFILE;
                break;
            case 74:
                source = zzq.zzb.MOVIES;
                break;
            case 75:
                source = zzq.zzb.KATNISS;
                break;
            case 76:
                source = zzq.zzb.SOCIAL_APPINVITE;
                break;
            case 77:
                source = zzq.zzb.GMM_COUNTERS;
                break;
            case 78:
                source = zzq.zzb.BOND_ONEGOOGLE;
                break;
            case 79:
                source = zzq.zzb.MAPS_API;
                break;
            case 80:
                source = zzq.zzb.CRONET_ANDROID_GSA;
                break;
            case 81:
                source = zzq.zzb.GOOGLE_FIT_WEARABLE;
                break;
            case 82:
                source = zzq.zzb.GOOGLE_EXPRESS;
                break;
            case 83:
                source = zzq.zzb.SENSE;
                break;
            case 84:
                source = zzq.zzb.ANDROID_BACKUP;
                break;
            case 85:
                source = zzq.zzb.VR;
                break;
            case 86:
                source = zzq.zzb.IME_COUNTERS;
                break;
            case 87:
                source = zzq.zzb.SETUP_WIZARD;
                break;
            case 88:
                source = zzq.zzb.EMERGENCY_ASSIST;
                break;
            case 89:
                source = zzq.zzb.TRON;
                break;
            case 90:
                source = zzq.zzb.TRON_COUNTERS;
                break;
            case 91:
                source = zzq.zzb.BATTERY_STATS;
                break;
            case 92:
                source = zzq.zzb.DISK_STATS;
                break;
            case 93:
                source = zzq.zzb.PROC_STATS;
                break;
            case 94:
                source = zzq.zzb.TAP_AND_PAY_GCORE;
                break;
            case 95:
                source = zzq.zzb.A11YLOGGER;
                break;
            case 96:
                source = zzq.zzb.GCM_COUNTERS;
                break;
            case 97:
                source = zzq.zzb.PLACES_NO_GLS_CONSENT;
                break;
            case 98:
                source = zzq.zzb.TACHYON_LOG_REQUEST;
                break;
            case 99:
                source = zzq.zzb.TACHYON_COUNTERS;
                break;
            case 100:
                source = zzq.zzb.VISION;
                break;
            case 101:
                source = zzq.zzb.SOCIAL_USER_LOCATION;
                break;
            case 102:
                source = zzq.zzb.LAUNCHPAD_TOYS;
                break;
            case 103:
                source = zzq.zzb.METALOG_COUNTERS;
                break;
            case 104:
                source = zzq.zzb.MOBILESDK_CLIENT;
                break;
            case 105:
                source = zzq.zzb.ANDROID_VERIFY_APPS;
                break;
            case 106:
                source = zzq.zzb.ADSHIELD;
                break;
            case 107:
                source = zzq.zzb.GRAPHICS_STATS;
                break;
            case 108:
                source = zzq.zzb.SHERLOG;
                break;
            case 109:
                source = zzq.zzb.LE_ULR_COUNTERS;
                break;
            case 110:
                source = zzq.zzb.GMM_UE3;
                break;
            case 111:
                source = zzq.zzb.CALENDAR;
                break;
            case 112:
                source = zzq.zzb.ENDER;
                break;
            case 113:
                source = zzq.zzb.FAMILY_COMPASS;
                break;
            case 114:
                source = zzq.zzb.TRANSOM;
                break;
            case 115:
                source = zzq.zzb.TRANSOM_COUNTERS;
                break;
            case 116:
                source = zzq.zzb.LB_AS;
                break;
            case 117:
                source = zzq.zzb.LB_CFG;
                break;
            case 118:
                source = zzq.zzb.IOS_GSA;
                break;
            case 119:
                source = zzq.zzb.TAP_AND_PAY_APP;
                break;
            case 120:
                source = zzq.zzb.FLYDROID;
                break;
            case 121:
                source = zzq.zzb.CPANEL_APP;
                break;
            case 122:
                source = zzq.zzb.ANDROID_SNET_GCORE;
                break;
            case 123:
                source = zzq.zzb.ANDROID_SNET_IDLE;
                break;
            case 124:
                source = zzq.zzb.ANDROID_SNET_JAR;
                break;
            case 125:
                source = zzq.zzb.CONTEXT_MANAGER;
                break;
            case 126:
                source = zzq.zzb.CLASSROOM;
                break;
            case 127:
                source = zzq.zzb.TAILORMADE;
                break;
            case 128:
                source = zzq.zzb.KEEP;
                break;
            case 129:
                source = zzq.zzb.GMM_BRIIM_COUNTERS;
                break;
            case 130:
                source = zzq.zzb.CHROMECAST_APP_LOG;
                break;
            case 131:
                source = zzq.zzb.DROP_BOX;
                break;
            case 132:
                source = zzq.zzb.WORK_STORE;
                break;
            case 133:
                source = zzq.zzb.ADWORDS_MOBILE;
                break;
            case 134:
                source = zzq.zzb.LEANBACK_EVENT;
                break;
            case 135:
                source = zzq.zzb.ANDROID_GMAIL;
                break;
            case 136:
                source = zzq.zzb.SAMPLE_SHM;
                break;
            case 137:
                source = zzq.zzb.ICORE;
                break;
            case 138:
                source = zzq.zzb.PANCETTA_MOBILE_HOST;
                break;
            case 139:
                source = zzq.zzb.PANCETTA_MOBILE_HOST_COUNTERS;
                break;
            case 140:
                source = zzq.zzb.GPLUS_ANDROID_PRIMES;
                break;
            case 141:
                source = zzq.zzb.CROSSDEVICENOTIFICATION;
                break;
            case 142:
                source = zzq.zzb.CROSSDEVICENOTIFICATION_DEV;
                break;
            case 143:
                source = zzq.zzb.MAPS_API_COUNTERS;
                break;
            case 144:
                source = zzq.zzb.GPU;
                break;
            case 145:
                source = zzq.zzb.ON_THE_GO;
                break;
            case 146:
                source = zzq.zzb.ON_THE_GO_COUNTERS;
                break;
            case 147:
                source = zzq.zzb.GMS_CORE_PEOPLE_AUTOCOMPLETE;
                break;
            case 148:
                source = zzq.zzb.FLYDROID_COUNTERS;
                break;
            case 149:
                source = zzq.zzb.FIREBALL;
                break;
            case 150:
                source = zzq.zzb.GMAIL_ANDROID_PRIMES;
                break;
            case 151:
                source = zzq.zzb.CALENDAR_ANDROID_PRIMES;
                break;
            case 152:
                source = zzq.zzb.DOCS_ANDROID_PRIMES;
                break;
            case 153:
                source = zzq.zzb.PYROCLASM;
                break;
            case 154:
                source = zzq.zzb.YT_MAIN_APP_ANDROID_PRIMES;
                break;
            case 155:
                source = zzq.zzb.YT_KIDS_ANDROID_PRIMES;
                break;
            case 156:
                source = zzq.zzb.YT_GAMING_ANDROID_PRIMES;
                break;
            case 157:
                source = zzq.zzb.YT_MUSIC_ANDROID_PRIMES;
                break;
            case 158:
                source = zzq.zzb.YT_LITE_ANDROID_PRIMES;
                break;
            case 159:
                source = zzq.zzb.JAM_ANDROID_PRIMES;
                break;
            case 160:
                source = zzq.zzb.JAM_KIOSK_ANDROID_PRIMES;
                break;
            case 161:
                source = zzq.zzb.ANDROID_GSA_COUNTERS;
                break;
            case 162:
                source = zzq.zzb.JAM_IMPRESSIONS;
                break;
            case 163:
                source = zzq.zzb.JAM_KIOSK_IMPRESSIONS;
                break;
            case 164:
                source = zzq.zzb.PAYMENTS_OCR;
                break;
            case 165:
                source = zzq.zzb.PHOTOS_ANDROID_PRIMES;
                break;
            case 166:
                source = zzq.zzb.DRIVE_ANDROID_PRIMES;
                break;
            case 167:
                source = zzq.zzb.SHEETS_ANDROID_PRIMES;
                break;
            case 168:
                source = zzq.zzb.SLIDES_ANDROID_PRIMES;
                break;
            case 169:
                source = zzq.zzb.FITNESS_ANDROID;
                break;
            case 170:
                source = zzq.zzb.FITNESS_GMS_CORE;
                break;
            case 171:
                source = zzq.zzb.YT_CREATOR_ANDROID_PRIMES;
                break;
            case 172:
                source = zzq.zzb.UNICORN_FAMILY_MANAGEMENT;
                break;
            case 173:
                source = zzq.zzb.AUDITOR;
                break;
            case 174:
                source = zzq.zzb.NQLOOKUP;
                break;
            case 175:
                source = zzq.zzb.ANDROID_GSA_HIGH_PRIORITY_EVENTS;
                break;
            case 176:
                source = zzq.zzb.ANDROID_DIALER;
                break;
            case 177:
                source = zzq.zzb.CLEARCUT_DEMO;
                break;
            case 178:
                source = zzq.zzb.SNAPSEED_ANDROID_PRIMES;
                break;
            case 179:
                source = zzq.zzb.HANGOUTS_ANDROID_PRIMES;
                break;
            case 180:
                source = zzq.zzb.INBOX_ANDROID_PRIMES;
                break;
            case 181:
                source = zzq.zzb.FINGERPRINT_STATS;
                break;
            case 182:
                source = zzq.zzb.NOTIFICATION_STATS;
                break;
            case 183:
                source = zzq.zzb.APPMANAGER;
                break;
            case 184:
                source = zzq.zzb.SMARTLOCK_COUNTERS;
                break;
            case 185:
                source = zzq.zzb.EXPEDITIONS_GUIDE;
                break;
            case 186:
                source = zzq.zzb.FUSE;
                break;
            case 187:
                source = zzq.zzb.PIXEL_PERFECT_CLIENT_STATE_LOGGER;
                break;
            case 188:
                source = zzq.zzb.PLATFORM_STATS_COUNTERS;
                break;
            case 189:
                source = zzq.zzb.DRIVE_VIEWER;
                break;
            case 190:
                source = zzq.zzb.PDF_VIEWER;
                break;
            case 191:
                source = zzq.zzb.BIGTOP;
                break;
            case 192:
                source = zzq.zzb.VOICE;
                break;
            case 193:
                source = zzq.zzb.GMSCORE_ANDROID_PRIMES;
                break;
            case 194:
                source = zzq.zzb.MYFIBER;
                break;
            case 195:
                source = zzq.zzb.RECORDED_PAGES;
                break;
            case 196:
                source = zzq.zzb.CRONET_ANDROID_YT;
                break;
            case 197:
                source = zzq.zzb.MOB_DOG;
                break;
            case 198:
                source = zzq.zzb.WALLET_APP;
                break;
            case 199:
                source = zzq.zzb.GBOARD;
                break;
            case 200:
                source = zzq.zzb.PLAY_MUSIC_ANDROID_WEAR_PRIMES;
                break;
            case 201:
                source = zzq.zzb.GEARHEAD_ANDROID_PRIMES;
                break;
            case 202:
                source = zzq.zzb.SAMPLE_IOS_PRIMES;
                break;
            case 203:
                source = zzq.zzb.CRONET_GMM;
                break;
            case 204:
                source = zzq.zzb.TRUSTED_FACE;
                break;
            case 205:
                source = zzq.zzb.MATCHSTICK;
                break;
            case 206:
                source = zzq.zzb.APP_CATALOG;
                break;
            case 207:
                source = zzq.zzb.INSTORE_CONSUMER_PRIMES;
                break;
            case 208:
                source = zzq.zzb.BLUETOOTH;
                break;
            case 209:
                source = zzq.zzb.WIFI;
                break;
            case 210:
                source = zzq.zzb.TELECOM;
                break;
            case 211:
                source = zzq.zzb.TELEPHONY;
                break;
            case 212:
                source = zzq.zzb.IDENTITY_FRONTEND;
                break;
            case 213:
                source = zzq.zzb.CPANEL_ANDROID_PRIMES;
                break;
            case 214:
                source = zzq.zzb.HUDDLE_ANDROID_PRIMES;
                break;
            case 215:
                source = zzq.zzb.GOOGLE_EXPRESS_DEV;
                break;
            case 216:
                source = zzq.zzb.SESAME;
                break;
            case 217:
                source = zzq.zzb.GOOGLE_KEYBOARD_CONTENT;
                break;
            case 218:
                source = zzq.zzb.MADDEN;
                break;
            case 219:
                source = zzq.zzb.INK;
                break;
            case 220:
                source = zzq.zzb.ANDROID_CONTACTS;
                break;
            case 221:
                source = zzq.zzb.GOOGLE_KEYBOARD_COUNTERS;
                break;
            case 222:
                source = zzq.zzb.AWX_ANDROID_PRIMES;
                break;
            case 223:
                source = zzq.zzb.GHS_ANDROID_PRIMES;
                break;
            case 224:
                source = zzq.zzb.ADWORDS_MOBILE_ANDROID_PRIMES;
                break;
            case 225:
                source = zzq.zzb.CLEARCUT_PROBER;
                break;
            case 226:
                source = zzq.zzb.PLAY_CONSOLE_APP;
                break;
            case 227:
                source = zzq.zzb.TAP_AND_PAY_ANDROID_PRIMES;
                break;
            case 228:
                source = zzq.zzb.GOOGLE_EXPRESS_COURIER_ANDROID_PRIMES;
                break;
            case 229:
                source = zzq.zzb.GOOGLE_EXPRESS_ANDROID_PRIMES;
                break;
            case 230:
                source = zzq.zzb.SPECTRUM;
                break;
            case 231:
                source = zzq.zzb.SPECTRUM_COUNTERS;
                break;
            case 232:
                source = zzq.zzb.WALLET_APP_ANDROID_PRIMES;
                break;
            case 233:
                source = zzq.zzb.WALLET_APP_IOS_PRIMES;
                break;
            case 234:
                source = zzq.zzb.IOS_SPOTLIGHT_SEARCH_LIBRARY;
                break;
            case 235:
                source = zzq.zzb.ANALYTICS_ANDROID_PRIMES;
                break;
            case 236:
                source = zzq.zzb.SPACES_ANDROID_PRIMES;
                break;
            case 237:
                source = zzq.zzb.LB_CB;
                break;
            case 238:
                source = zzq.zzb.SOCIETY_ANDROID_PRIMES;
                break;
            case 239:
                source = zzq.zzb.GMM_BRIIM_PRIMES;
                break;
            case 240:
                source = zzq.zzb.GOOGLE_EXPRESS_STOREOMS_ANDROID_PRIMES;
                break;
            case 241:
                source = zzq.zzb.BOQ_WEB;
                break;
            case 242:
                source = zzq.zzb.CW_PRIMES;
                break;
            case 243:
                source = zzq.zzb.CW_COUNTERS;
                break;
            case 244:
                source = zzq.zzb.FAMILYLINK_ANDROID_PRIMES;
                break;
            case 245:
                source = zzq.zzb.ORCHESTRATION_CLIENT;
                break;
            case 246:
                source = zzq.zzb.ORCHESTRATION_CLIENT_DEV;
                break;
            case 247:
                source = zzq.zzb.GOOGLE_NOW_LAUNCHER;
                break;
            case 248:
                source = zzq.zzb.WH_PRIMES;
                break;
            case 249:
                source = zzq.zzb.NOVA_ANDROID_PRIMES;
                break;
            case 250:
                source = zzq.zzb.SCOOBY_SPAM_REPORT_LOG;
                break;
            case 251:
                source = zzq.zzb.IOS_GROWTH;
                break;
            case 252:
                source = zzq.zzb.APPS_NOTIFY;
                break;
            case 253:
                source = zzq.zzb.PHOTOS_DRAPER_ANDROID_PRIMES;
                break;
            case 254:
                source = zzq.zzb.GMM_PRIMES;
                break;
            case 255:
                source = zzq.zzb.TRANSLATE_ANDROID_PRIMES;
                break;
            case 256:
                source = zzq.zzb.TRANSLATE_IOS_PRIMES;
                break;
            case 257:
                source = zzq.zzb.FIREBALL_COUNTERS;
                break;
            // No case exists for 258, so f(258) falls to the default branch and returns null. The
            // contiguous run restarts at 259 and continues through 323.
            case 259:
                source = zzq.zzb.FREIGHTER_ANDROID_PRIMES;
                break;
            case 260:
                source = zzq.zzb.CONSUMERIQ_PRIMES;
                break;
            case 261:
                source = zzq.zzb.WORK_STORE_APP;
                break;
            case 262:
                source = zzq.zzb.INBOX_IOS_PRIMES;
                break;
            case 263:
                source = zzq.zzb.GMB_ANDROID_PRIMES;
                break;
            case 264:
                source = zzq.zzb.PLAY_CONSOLE_APP_PRIMES;
                break;
            case 265:
                source = zzq.zzb.TAP_AND_PAY_APP_COUNTERS;
                break;
            case 266:
                source = zzq.zzb.FIREBALL_PRIMES;
                break;
            case 267:
                source = zzq.zzb.SPECTRUM_ANDROID_PRIMES;
                break;
            case 268:
                source = zzq.zzb.LB_DM;
                break;
            case 269:
                source = zzq.zzb.SMARTKEY_APP;
                break;
            case 270:
                source = zzq.zzb.CLINICAL_STUDIES;
                break;
            case 271:
                source = zzq.zzb.FITNESS_ANDROID_PRIMES;
                break;
            case 272:
                source = zzq.zzb.IMPROV_APPS;
                break;
            case 273:
                source = zzq.zzb.FAMILYLINK;
                break;
            case 274:
                source = zzq.zzb.FAMILYLINK_COUNTERS;
                break;
            case 275:
                source = zzq.zzb.SOCIETY;
                break;
            case 276:
                source = zzq.zzb.SPACES_IOS_PRIMES;
                break;
            case 277:
                source = zzq.zzb.DIALER_ANDROID_PRIMES;
                break;
            case 278:
                source = zzq.zzb.YOUTUBE_DIRECTOR_APP;
                break;
            case 279:
                source = zzq.zzb.TACHYON_ANDROID_PRIMES;
                break;
            case 280:
                source = zzq.zzb.DRIVE_FS;
                break;
            case 281:
                source = zzq.zzb.YT_MAIN;
                break;
            case 282:
                source = zzq.zzb.WING_MARKETPLACE_ANDROID_PRIMES;
                break;
            case 283:
                source = zzq.zzb.DYNAMITE;
                break;
            case 284:
                source = zzq.zzb.CORP_ANDROID_FOOD;
                break;
            case 285:
                source = zzq.zzb.ANDROID_MESSAGING_PRIMES;
                break;
            case 286:
                source = zzq.zzb.GPLUS_IOS_PRIMES;
                break;
            case 287:
                source = zzq.zzb.SDP_IOS_PRIMES;
                break;
            case 288:
                source = zzq.zzb.CHROMECAST_ANDROID_APP_PRIMES;
                break;
            case 289:
                source = zzq.zzb.APPSTREAMING;
                break;
            case 290:
                source = zzq.zzb.GMB_ANDROID;
                break;
            case 291:
                source = zzq.zzb.FAMILYLINK_IOS_PRIMES;
                break;
            case 292:
                source = zzq.zzb.VOICE_IOS_PRIMES;
                break;
            case 293:
                source = zzq.zzb.VOICE_ANDROID_PRIMES;
                break;
            case 294:
                source = zzq.zzb.PAISA;
                break;
            case 295:
                source = zzq.zzb.GMB_IOS;
                break;
            case 296:
                source = zzq.zzb.SCOOBY_EVENTS;
                break;
            case 297:
                source = zzq.zzb.SNAPSEED_IOS_PRIMES;
                break;
            case 298:
                source = zzq.zzb.YOUTUBE_DIRECTOR_IOS_PRIMES;
                break;
            case 299:
                source = zzq.zzb.WALLPAPER_PICKER;
                break;
            case 300:
                source = zzq.zzb.CHIME;
                break;
            case 301:
                source = zzq.zzb.BEACON_GCORE;
                break;
            case 302:
                source = zzq.zzb.ANDROID_STUDIO;
                break;
            case 303:
                source = zzq.zzb.CRONET_FIREBALL;
                break;
            case 304:
                source = zzq.zzb.CLOUDDPC_PRIMES;
                break;
            case 305:
                source = zzq.zzb.CLOUDDPC_ARC_PRIMES;
                break;
            case 306:
                source = zzq.zzb.DOCS_OFFLINE;
                break;
            case 307:
                source = zzq.zzb.FREIGHTER;
                break;
            case 308:
                source = zzq.zzb.DOCS_IOS_PRIMES;
                break;
            case 309:
                source = zzq.zzb.SLIDES_IOS_PRIMES;
                break;
            case 310:
                source = zzq.zzb.SHEETS_IOS_PRIMES;
                break;
            case 311:
                source = zzq.zzb.IPCONNECTIVITY;
                break;
            case 312:
                source = zzq.zzb.CURATOR;
                break;
            case 313:
                source = zzq.zzb.FIREBALL_IOS_PRIMES;
                break;
            case 314:
                source = zzq.zzb.GOOGLE_HANDWRITING_INPUT_ANDROID_PRIMES;
                break;
            case 315:
                source = zzq.zzb.NAZDEEK_USER_ANDROID_PRIMES;
                break;
            case 316:
                source = zzq.zzb.NAZDEEK_CAB_ANDROID_PRIMES;
                break;
            case 317:
                source = zzq.zzb.NAZDEEK_CAFE_ANDROID_PRIMES;
                break;
            case 318:
                source = zzq.zzb.CURATOR_ANDROID_PRIMES;
                break;
            case 319:
                source = zzq.zzb.FITNESS_ANDROID_WEAR_PRIMES;
                break;
            case 320:
                source = zzq.zzb.ANDROID_MIGRATE;
                break;
            case 321:
                source = zzq.zzb.PAISA_USER_ANDROID_PRIMES;
                break;
            case 322:
                source = zzq.zzb.PAISA_MERCHANT_ANDROID_PRIMES;
                break;
            case 323:
                source = zzq.zzb.BUGLE_COUNTERS;
                break;
            // No case exists for 324, so f(324) returns null. Ids 325 through 434 then run without
            // a gap.
            case 325:
                source = zzq.zzb.GMB_IOS_PRIMES;
                break;
            case 326:
                source = zzq.zzb.WIFI_ASSISTANT_PRIMES;
                break;
            case 327:
                source = zzq.zzb.CLIENT_LOGGING_PROD;
                break;
            case 328:
                source = zzq.zzb.LIVE_CHANNELS_ANDROID_PRIMES;
                break;
            case 329:
                source = zzq.zzb.PAISA_USER_IOS_PRIMES;
                break;
            case 330:
                source = zzq.zzb.ON_THE_GO_ANDROID_PRIMES;
                break;
            case 331:
                source = zzq.zzb.VESPA_IOS_PRIMES;
                break;
            case 332:
                source = zzq.zzb.PLAY_GAMES_PRIMES;
                break;
            case 333:
                source = zzq.zzb.GMSCORE_API_COUNTERS;
                break;
            case 334:
                source = zzq.zzb.EARTH;
                break;
            case 335:
                source = zzq.zzb.CALENDAR_CLIENT;
                break;
            case 336:
                source = zzq.zzb.SV_ANDROID_PRIMES;
                break;
            case 337:
                source = zzq.zzb.PHOTOS_IOS_PRIMES;
                break;
            case 338:
                source = zzq.zzb.GARAGE_ANDROID_PRIMES;
                break;
            case 339:
                source = zzq.zzb.GARAGE_IOS_PRIMES;
                break;
            case 340:
                source = zzq.zzb.SOCIAL_GOOD_DONATION_WIDGET;
                break;
            case 341:
                source = zzq.zzb.SANDCLOCK;
                break;
            case 342:
                source = zzq.zzb.IMAGERY_VIEWER;
                break;
            case 343:
                source = zzq.zzb.ADWORDS_EXPRESS_ANDROID_PRIMES;
                break;
            case 344:
                source = zzq.zzb.CAST_IOS_PRIMES;
                break;
            case 345:
                source = zzq.zzb.IMPROV_POSTIT;
                break;
            case 346:
                source = zzq.zzb.IMPROV_SHARPIE;
                break;
            case 347:
                source = zzq.zzb.DRAPER_IOS_PRIMES;
                break;
            case 348:
                source = zzq.zzb.SMARTCAM;
                break;
            case 349:
                source = zzq.zzb.DASHER_USERHUB;
                break;
            case 350:
                source = zzq.zzb.ANDROID_CONTACTS_PRIMES;
                break;
            case 351:
                source = zzq.zzb.ZAGAT_BURGUNDY_IOS_PRIMES;
                break;
            case 352:
                source = zzq.zzb.ZAGAT_BURGUNDY_ANDROID_PRIMES;
                break;
            case 353:
                source = zzq.zzb.CALENDAR_IOS_PRIMES;
                break;
            case 354:
                source = zzq.zzb.SV_IOS_PRIMES;
                break;
            case 355:
                source = zzq.zzb.SMART_SETUP;
                break;
            case 356:
                source = zzq.zzb.BOOND_ANDROID_PRIMES;
                break;
            case 357:
                source = zzq.zzb.BATCHED_LOG_REQUEST;
                break;
            case 358:
                source = zzq.zzb.KONG_ANDROID_PRIMES;
                break;
            case 359:
                source = zzq.zzb.CLASSROOM_IOS_PRIMES;
                break;
            case 360:
                source = zzq.zzb.WESTINGHOUSE_COUNTERS;
                break;
            case 361:
                source = zzq.zzb.WALLET_SDK_GCORE;
                break;
            case 362:
                source = zzq.zzb.ANDROID_IME_ANDROID_PRIMES;
                break;
            case 363:
                source = zzq.zzb.MEETINGS_ANDROID_PRIMES;
                break;
            case 364:
                source = zzq.zzb.MEETINGS_IOS_PRIMES;
                break;
            case 365:
                source = zzq.zzb.WEB_CONTACTS;
                break;
            case 366:
                source = zzq.zzb.ADS_INTEGRITY_OPS;
                break;
            case 367:
                source = zzq.zzb.TOPAZ;
                break;
            case 368:
                source = zzq.zzb.ON_THE_GO_IOS_PRIMES;
                break;
            case 369:
                source = zzq.zzb.CLASSROOM_ANDROID_PRIMES;
                break;
            case 370:
                source = zzq.zzb.THUNDERBIRD;
                break;
            case 371:
                source = zzq.zzb.PULPFICTION;
                break;
            case 372:
                source = zzq.zzb.MATCHSTICK_COUNTERS;
                break;
            case 373:
                source = zzq.zzb.ONEGOOGLE;
                break;
            case 374:
                source = zzq.zzb.GOOGLE_EXPRESS_IOS_PRIMES;
                break;
            case 375:
                source = zzq.zzb.TRANSLATE;
                break;
            case 376:
                source = zzq.zzb.LIFESCIENCE_FRONTENDS;
                break;
            case 377:
                source = zzq.zzb.WALLPAPER_PICKER_COUNTERS;
                break;
            case 378:
                source = zzq.zzb.MAGICTETHER_COUNTERS;
                break;
            case 379:
                source = zzq.zzb.SOCIETY_COUNTERS;
                break;
            case 380:
                source = zzq.zzb.UNICOMM_P;
                break;
            case 381:
                source = zzq.zzb.UNICOMM_S;
                break;
            case 382:
                source = zzq.zzb.HALLWAY;
                break;
            case 383:
                source = zzq.zzb.SPACES;
                break;
            case 384:
                source = zzq.zzb.TOOLKIT_QUICKSTART;
                break;
            case 385:
                source = zzq.zzb.CHAUFFEUR_ANDROID_PRIMES;
                break;
            case 386:
                source = zzq.zzb.CHAUFFEUR_IOS_PRIMES;
                break;
            case 387:
                source = zzq.zzb.FIDO;
                break;
            case 388:
                source = zzq.zzb.MOBDOG_ANDROID_PRIMES;
                break;
            case 389:
                source = zzq.zzb.MOBDOG_IOS_PRIMES;
                break;
            case 390:
                source = zzq.zzb.SETTINGS_STATS;
                break;
            case 391:
                source = zzq.zzb.AWX_IOS_PRIMES;
                break;
            case 392:
                source = zzq.zzb.GHS_IOS_PRIMES;
                break;
            case 393:
                source = zzq.zzb.BOOKS_IOS_PRIMES;
                break;
            case 394:
                source = zzq.zzb.LINKS;
                break;
            case 395:
                source = zzq.zzb.KATNIP_IOS_PRIMES;
                break;
            case 396:
                source = zzq.zzb.DUO_CRONET;
                break;
            case 397:
                source = zzq.zzb.BOOKS_ANDROID_PRIMES;
                break;
            case 398:
                source = zzq.zzb.DYNAMITE_ANDROID_PRIMES;
                break;
            case 399:
                source = zzq.zzb.DYNAMITE_IOS_PRIMES;
                break;
            case 400:
                source = zzq.zzb.SIDELOADED_MUSIC;
                break;
            case 401:
                source = zzq.zzb.CORP_ANDROID_DORY;
                break;
            case 402:
                source = zzq.zzb.CORP_ANDROID_JETSET;
                break;
            case 403:
                source = zzq.zzb.VR_SDK_IOS_PRIMES;
                break;
            case 404:
                source = zzq.zzb.VR_SDK_ANDROID_PRIMES;
                break;
            case 405:
                source = zzq.zzb.EARTH_COUNTERS;
                break;
            case 406:
                source = zzq.zzb.PHOTOS_SCANNER;
                break;
            case 407:
                source = zzq.zzb.BG_IN_OGB;
                break;
            case 408:
                source = zzq.zzb.BLOGGER;
                break;
            case 409:
                source = zzq.zzb.CORP_IOS_FOOD;
                break;
            case 410:
                source = zzq.zzb.BEACON_GCORE_TEST;
                break;
            case 411:
                source = zzq.zzb.LINKS_IOS_PRIMES;
                break;
            case 412:
                source = zzq.zzb.CHAUFFEUR;
                break;
            case 413:
                source = zzq.zzb.SNAPSEED;
                break;
            case 414:
                source = zzq.zzb.EARTH_ANDROID_PRIMES;
                break;
            case 415:
                source = zzq.zzb.CORP_ANDROID_AIUTO;
                break;
            case 416:
                source = zzq.zzb.GFTV_MOBILE_PRIMES;
                break;
            case 417:
                source = zzq.zzb.GMAIL_IOS;
                break;
            case 418:
                source = zzq.zzb.TOPAZ_ANDROID_PRIMES;
                break;
            case 419:
                source = zzq.zzb.PLAY_MUSIC_ANDROID_WEAR_STANDALONE_PRIMES;
                break;
            case 420:
                source = zzq.zzb.SOCIAL_COUNTERS;
                break;
            case 421:
                source = zzq.zzb.CORP_ANDROID_MOMA;
                break;
            case 422:
                source = zzq.zzb.MEETINGS_LOG_REQUEST;
                break;
            case 423:
                source = zzq.zzb.GDEAL;
                break;
            case 424:
                source = zzq.zzb.GOOGLETTS;
                break;
            case 425:
                source = zzq.zzb.SEARCHLITE_ANDROID_PRIMES;
                break;
            case 426:
                source = zzq.zzb.NEARBY_AUTH;
                break;
            case 427:
                source = zzq.zzb.CORP_ANDROID_ASSISTANT;
                break;
            case 428:
                source = zzq.zzb.DMAGENT_ANDROID_PRIMES;
                break;
            case 429:
                source = zzq.zzb.CORP_ANDROID_GBUS;
                break;
            case 430:
                source = zzq.zzb.YOUTUBE_UNPLUGGED_IOS_PRIMES;
                break;
            case 431:
                source = zzq.zzb.LEANBACK_LAUNCHER_PRIMES;
                break;
            case 432:
                source = zzq.zzb.DROIDGUARD;
                break;
            case 433:
                source = zzq.zzb.CORP_IOS_DORY;
                break;
            case 434:
                source = zzq.zzb.PLAY_MUSIC_ANDROID_APP_PRIMES;
                break;
            // No case exists for 435, so f(435) returns null. The next contiguous run covers 436
            // through 541.
            case 436:
                source = zzq.zzb.GPOST_ANDROID_PRIMES;
                break;
            case 437:
                source = zzq.zzb.GPOST_CLIENT_LOGS;
                break;
            case 438:
                source = zzq.zzb.DPANEL;
                break;
            case 439:
                source = zzq.zzb.ADSENSE_ANDROID_PRIMES;
                break;
            case 440:
                source = zzq.zzb.PDM_COUNTERS;
                break;
            case 441:
                source = zzq.zzb.EMERGENCY_ASSIST_PRIMES;
                break;
            case 442:
                source = zzq.zzb.APPS_TELEPATH;
                break;
            case 443:
                source = zzq.zzb.METALOG;
                break;
            case 444:
                source = zzq.zzb.TELECOM_PLATFORM_STATS;
                break;
            case 445:
                source = zzq.zzb.WIFI_PLATFORM_STATS;
                break;
            case 446:
                source = zzq.zzb.GMA_SDK;
                break;
            case 447:
                source = zzq.zzb.GMA_SDK_COUNTERS;
                break;
            case 448:
                source = zzq.zzb.ANDROID_CREATIVE_PREVIEW_PRIMES;
                break;
            case 449:
                source = zzq.zzb.TELEPHONY_PLATFORM_STATS;
                break;
            case 450:
                source = zzq.zzb.TESTDRIVE_PRIMES;
                break;
            case 451:
                source = zzq.zzb.CARRIER_SERVICES;
                break;
            case 452:
                source = zzq.zzb.CLOUD_CONSOLE_ANDROID_PRIMES;
                break;
            case 453:
                source = zzq.zzb.STREET_VIEW;
                break;
            case 454:
                source = zzq.zzb.STAX;
                break;
            case 455:
                source = zzq.zzb.NEWSSTAND_ANDROID_PRIMES;
                break;
            case 456:
                source = zzq.zzb.PAISA_USER;
                break;
            case 457:
                source = zzq.zzb.CARRIER_SERVICES_ANDROID_PRIMES;
                break;
            case 458:
                source = zzq.zzb.NEWS_WEATHER_ANDROID_PRIMES;
                break;
            case 459:
                source = zzq.zzb.NEWS_WEATHER_IOS_PRIMES;
                break;
            case 460:
                source = zzq.zzb.IPCONNECTIVITY_PLATFORM_STATS;
                break;
            case 461:
                source = zzq.zzb.FIREPERF_AUTOPUSH;
                break;
            case 462:
                source = zzq.zzb.FIREPERF;
                break;
            case 463:
                source = zzq.zzb.ZAGAT_IOS_AUTHENTICATED;
                break;
            case 464:
                source = zzq.zzb.ULR;
                break;
            case 465:
                source = zzq.zzb.SOCIAL_AFFINITY_PHOTOS;
                break;
            case 466:
                source = zzq.zzb.WALLPAPER_PICKER_ANDROID_PRIMES;
                break;
            case 467:
                source = zzq.zzb.PLAY_MOVIES_ANDROID_PRIMES;
                break;
            case 468:
                source = zzq.zzb.SMART_LOCK_IOS;
                break;
            case 469:
                source = zzq.zzb.ZAGAT_IOS_PSEUDONYMOUS;
                break;
            case 470:
                source = zzq.zzb.TRAVEL_BOOKING;
                break;
            case 471:
                source = zzq.zzb.WESTINGHOUSE_ODYSSEY;
                break;
            case 472:
                source = zzq.zzb.GMM_WEARABLE_PRIMES;
                break;
            case 473:
                source = zzq.zzb.HUDDLE_ANDROID;
                break;
            case 474:
                source = zzq.zzb.DL_FONTS;
                break;
            case 475:
                source = zzq.zzb.KEEP_ANDROID_PRIMES;
                break;
            case 476:
                source = zzq.zzb.CORP_ANDROID_CAMPUS;
                break;
            case 477:
                source = zzq.zzb.TANGO_CORE;
                break;
            case 478:
                source = zzq.zzb.ROMANESCO_GCORE;
                break;
            case 479:
                source = zzq.zzb.APPS_TELEPATH_ANDROID_PRIMES;
                break;
            case 480:
                source = zzq.zzb.PIGEON_EXPERIMENTAL;
                break;
            case 481:
                source = zzq.zzb.SPEAKEASY_BARKEEP_CLIENT;
                break;
            case 482:
                source = zzq.zzb.BASELINE_ANDROID_PRIMES;
                break;
            case 483:
                source = zzq.zzb.TANGO_CORE_COUNTERS;
                break;
            case 484:
                source = zzq.zzb.PHENOTYPE_DEMO;
                break;
            case 485:
                source = zzq.zzb.YETI;
                break;
            case 486:
                source = zzq.zzb.TVPRESENCE_ANDROID_PRIMES;
                break;
            case 487:
                source = zzq.zzb.LINKS_ANDROID_PRIMES;
                break;
            case 488:
                source = zzq.zzb.ALBERT;
                break;
            case 489:
                source = zzq.zzb.TOPAZ_APP;
                break;
            case 490:
                source = zzq.zzb.ICENTRAL_ANDROID_PRIMES;
                break;
            case 491:
                source = zzq.zzb.BISTO_ANDROID_PRIMES;
                break;
            case 492:
                source = zzq.zzb.GDEAL_QA;
                break;
            case 493:
                source = zzq.zzb.CL_C;
                break;
            case 494:
                source = zzq.zzb.CL_DM;
                break;
            case 495:
                source = zzq.zzb.ATV_REMOTE_PRIMES;
                break;
            case 496:
                source = zzq.zzb.ATV_REMOTE_SERVICE_PRIMES;
                break;
            case 497:
                source = zzq.zzb.BRELLA;
                break;
            case 498:
                source = zzq.zzb.ANDROID_GROWTH;
                break;
            case 499:
                source = zzq.zzb.GHS_CLIENT_LOGS;
                break;
            case 500:
                source = zzq.zzb.GOR_ANDROID_PRIMES;
                break;
            case 501:
                source = zzq.zzb.NETREC;
                break;
            case 502:
                source = zzq.zzb.NETREC_COUNTERS;
                break;
            case 503:
                source = zzq.zzb.DASHER_ADMINCONSOLE;
                break;
            case 504:
                source = zzq.zzb.SESAME_CAMERA_LAUNCH;
                break;
            case 505:
                source = zzq.zzb.GOOGLE_RED_ANDROID_PRIMES;
                break;
            case 506:
                source = zzq.zzb.SEARCHLITE;
                break;
            case 507:
                source = zzq.zzb.PLAY_CONSOLE_APP_FEATURE_ANALYTICS;
                break;
            case 508:
                source = zzq.zzb.CONTACTS_ASSISTANTS;
                break;
            case 509:
                source = zzq.zzb.CONCORD;
                break;
            case 510:
                source = zzq.zzb.CALENDAR_IOS_COUNTERS;
                break;
            case 511:
                source = zzq.zzb.POCKETWATCH_ANDROID_WEAR_PRIMES;
                break;
            case 512:
                source = zzq.zzb.MYALO_ANDROID_PRIMES;
                break;
            case 513:
                source = zzq.zzb.ACTIVITY_RECOGNITION;
                break;
            case 514:
                source = zzq.zzb.VR_STREAMING_COUNTERS;
                break;
            case 515:
                source = zzq.zzb.SOCIAL_AFFINITY_GMAIL;
                break;
            case 516:
                source = zzq.zzb.SOCIAL_AFFINITY_INBOX;
                break;
            case 517:
                source = zzq.zzb.TOPAZ_IOS_PRIMES;
                break;
            case 518:
                source = zzq.zzb.NEWS_EVENT;
                break;
            case 519:
                source = zzq.zzb.CHROMOTING;
                break;
            case 520:
                source = zzq.zzb.CHROMOTING_COUNTERS;
                break;
            case 521:
                source = zzq.zzb.GMM_WEARABLE_COUNTERS;
                break;
            case 522:
                source = zzq.zzb.VR_STREAMING_ANDROID_PRIMES;
                break;
            case 523:
                source = zzq.zzb.REACHABILITY_GCORE;
                break;
            case 524:
                source = zzq.zzb.DMAGENT_IOS;
                break;
            case 525:
                source = zzq.zzb.DMAGENT_IOS_PRIMES;
                break;
            case 526:
                source = zzq.zzb.SESAME_UNLOCK_PRIMES;
                break;
            case 527:
                source = zzq.zzb.SESAME_TRUST_API_PRIMES;
                break;
            case 528:
                source = zzq.zzb.GSTORE;
                break;
            case 529:
                source = zzq.zzb.OPA_IOS;
                break;
            case 530:
                source = zzq.zzb.VRCORE_ANDROID_PRIMES;
                break;
            case 531:
                source = zzq.zzb.MOMA;
                break;
            case 532:
                source = zzq.zzb.SESAME_UNLOCK_COUNTERS;
                break;
            case 533:
                source = zzq.zzb.LB_COUNTERS;
                break;
            case 534:
                source = zzq.zzb.DAYDREAM_HOME;
                break;
            case 535:
                source = zzq.zzb.INK_ANDROID_PRIMES;
                break;
            case 536:
                source = zzq.zzb.INK_IOS_PRIMES;
                break;
            case 537:
                source = zzq.zzb.ASSISTANTKIT_IOS;
                break;
            case 538:
                source = zzq.zzb.ANALYTICS_IOS_PRIMES;
                break;
            case 539:
                source = zzq.zzb.STORAGED;
                break;
            case 540:
                source = zzq.zzb.CORP_IOS_LATIOS_PRIMES;
                break;
            case 541:
                source = zzq.zzb.MEDIA_STATS;
                break;
            // No case exists for 542, so f(542) returns null. Ids 543 through 591 follow without a
            // gap.
            case 543:
                source = zzq.zzb.CRONET_ANDROID_PHOTOS;
                break;
            case 544:
                source = zzq.zzb.GWS_JS;
                break;
            case 545:
                source = zzq.zzb.CALCULATOR_ANDROID_PRIMES;
                break;
            case 546:
                source = zzq.zzb.ADWORDS_MOBILE_IOS_PRIMES;
                break;
            case 547:
                source = zzq.zzb.GOOGLE_MEETS;
                break;
            case 548:
                source = zzq.zzb.ENTERPRISE_ENROLLMENT_COUNTERS;
                break;
            case 549:
                source = zzq.zzb.GNSS;
                break;
            case 550:
                source = zzq.zzb.VIMES;
                break;
            case 551:
                source = zzq.zzb.CAMERA_ANDROID_PRIMES;
                break;
            case 552:
                source = zzq.zzb.ANDROID_WEBVIEW;
                break;
            case 553:
                source = zzq.zzb.NEARBY;
                break;
            case 554:
                source = zzq.zzb.PREDICT_ON_DEVICE;
                break;
            case 555:
                source = zzq.zzb.OAUTH_INTEGRATIONS;
                break;
            case 556:
                source = zzq.zzb.IMPROV_ANDROID_PRIMES;
                break;
            case 557:
                source = zzq.zzb.GOOGLETTS_ANDROID_PRIMES;
                break;
            case 558:
                source = zzq.zzb.IDENTITY_FRONTEND_EXTENDED;
                break;
            case 559:
                source = zzq.zzb.GNSS_PLATFORM_STATS;
                break;
            case 560:
                source = zzq.zzb.ACTIONS_ON_GOOGLE;
                break;
            case 561:
                source = zzq.zzb.GBOARD_ANDROID_PRIMES;
                break;
            case 562:
                source = zzq.zzb.NAKSHA_ANDROID_PRIMES;
                break;
            case 563:
                source = zzq.zzb.PAISA_COUNTERS;
                break;
            case 564:
                source = zzq.zzb.CONSTELLATION;
                break;
            case 565:
                source = zzq.zzb.ZANDRIA;
                break;
            case 566:
                source = zzq.zzb.CORP_IOS_LATIOS;
                break;
            case 567:
                source = zzq.zzb.DAYDREAM_HOME_ANDROID_PRIMES;
                break;
            case 568:
                source = zzq.zzb.VISUAL_SEMANTIC_LIFT;
                break;
            case 569:
                source = zzq.zzb.TRAVEL_VACATIONS;
                break;
            case 570:
                source = zzq.zzb.DAYDREAM_KEYBOARD_ANDROID_PRIMES;
                break;
            case 571:
                source = zzq.zzb.SMS_SYNC_COUNTERS;
                break;
            case 572:
                source = zzq.zzb.CORP_IOS_FOOD_PRIMES;
                break;
            case 573:
                source = zzq.zzb.MOMA_COUNTERS;
                break;
            case 574:
                source = zzq.zzb.PEOPLE_AUTOCOMPLETE;
                break;
            case 575:
                source = zzq.zzb.BASELINE_IOS_PRIMES;
                break;
            case 576:
                source = zzq.zzb.CLEARCUT_LOG_LOSS;
                break;
            case 577:
                source = zzq.zzb.BIRDSONG;
                break;
            case 578:
                source = zzq.zzb.OPA_IOS_PRIMES;
                break;
            case 579:
                source = zzq.zzb.PSEUDONYMOUS_ID_COUNTERS;
                break;
            case 580:
                source = zzq.zzb.PROXY_COMPANION_ANDROID_PRIMES;
                break;
            case 581:
                source = zzq.zzb.IMAGES;
                break;
            case 582:
                source = zzq.zzb.GREENTEA;
                break;
            case 583:
                source = zzq.zzb.AUTOFILL_WITH_GOOGLE;
                break;
            case 584:
                source = zzq.zzb.ZEBEDEE_ANDROID_PRIMES;
                break;
            case 585:
                source = zzq.zzb.GBOARD_IOS_PRIMES;
                break;
            case 586:
                source = zzq.zzb.KEEP_IOS_PRIMES;
                break;
            case 587:
                source = zzq.zzb.ROYALMINT_ANDROID_PRIMES;
                break;
            case 588:
                source = zzq.zzb.DRIVE_IOS_PRIMES;
                break;
            case 589:
                source = zzq.zzb.YT_UNPLUGGED_ANDROID_PRIMES;
                break;
            case 590:
                source = zzq.zzb.REVEAL;
                break;
            case 591:
                source = zzq.zzb.TRENDS_CLIENT;
                break;
            // No case exists for 592, so f(592) returns null. The run from here covers 593 through
            // 619.
            case 593:
                source = zzq.zzb.FILESGO_ANDROID_PRIMES;
                break;
            case 594:
                source = zzq.zzb.PIXEL_HW_INFO;
                break;
            case 595:
                source = zzq.zzb.HEALTH_COUNTERS;
                break;
            case 596:
                source = zzq.zzb.WEB_SEARCH;
                break;
            case 597:
                source = zzq.zzb.LITTLEHUG_PEOPLE;
                break;
            case 598:
                source = zzq.zzb.MYGLASS_ANDROID_PRIMES;
                break;
            case 599:
                source = zzq.zzb.TURBO;
                break;
            case 600:
                source = zzq.zzb.ANDROID_OTA;
                break;
            case 601:
                source = zzq.zzb.SENSE_AMBIENTMUSIC;
                break;
            case 602:
                source = zzq.zzb.SENSE_DND;
                break;
            case 603:
                source = zzq.zzb.LIBASSISTANT;
                break;
            case 604:
                source = zzq.zzb.STREAMZ;
                break;
            case 605:
                source = zzq.zzb.EUICC;
                break;
            case 606:
                source = zzq.zzb.MEDICAL_SCRIBE;
                break;
            case 607:
                source = zzq.zzb.CALENDAR_IOS;
                break;
            case 608:
                source = zzq.zzb.AUDIT;
                break;
            case 609:
                source = zzq.zzb.EASEL_SERVICE_ANDROID_PRIMES;
                break;
            case 610:
                source = zzq.zzb.WHISTLEPUNK_ANDROID_PRIMES;
                break;
            case 611:
                source = zzq.zzb.WHISTLEPUNK_IOS_PRIMES;
                break;
            case 612:
                source = zzq.zzb.EDGE_PCAP;
                break;
            case 613:
                source = zzq.zzb.ICING_COUNTERS;
                break;
            case 614:
                source = zzq.zzb.BEACON_TOOLS_ANDROID_PRIMES;
                break;
            case 615:
                source = zzq.zzb.BEACON_TOOLS_IOS_PRIMES;
                break;
            case 616:
                source = zzq.zzb.SCOOBY_EVENT_LOG;
                break;
            case 617:
                source = zzq.zzb.EARTH_IOS_PRIMES;
                break;
            case 618:
                source = zzq.zzb.YETI_CLIENT;
                break;
            case 619:
                source = zzq.zzb.GWS_JS_AUTH_EXPERIMENT;
                break;
            // No case exists for 620, so f(620) returns null. From 621 the labels run without a
            // gap up to 803, the highest mapped id.
            case 621:
                source = zzq.zzb.GROWTH_CATALOG_IOS_PRIMES;
                break;
            case 622:
                source = zzq.zzb.ANDROID_SPEECH_SERVICES;
                break;
            case 623:
                source = zzq.zzb.KIDS_SUPERVISION;
                break;
            case 624:
                source = zzq.zzb.SENDKIT;
                break;
            case 625:
                source = zzq.zzb.PEOPLE_AUTOCOMPLETE_CLIENT;
                break;
            case 626:
                source = zzq.zzb.ADWORDS_FLUTTER_ANDROID_PRIMES;
                break;
            case 627:
                source = zzq.zzb.ADWORDS_FLUTTER_IOS_PRIMES;
                break;
            case 628:
                source = zzq.zzb.HIRE_IOS_PRIMES;
                break;
            case 629:
                source = zzq.zzb.RUNWAY;
                break;
            case 630:
                source = zzq.zzb.VR_SOCIAL;
                break;
            case 631:
                source = zzq.zzb.TASKS_ANDROID_PRIMES;
                break;
            case 632:
                source = zzq.zzb.WEAR_CHAMELEON;
                break;
            case 633:
                source = zzq.zzb.ZEBEDEE_COUNTERS;
                break;
            case 634:
                source = zzq.zzb.CARRIER_SETTINGS;
                break;
            case 635:
                source = zzq.zzb.ONEGOOGLE_MOBILE;
                break;
            case 636:
                source = zzq.zzb.ANDROID_SMART_SHARE;
                break;
            case 637:
                source = zzq.zzb.HIRE_ANDROID_PRIMES;
                break;
            case 638:
                source = zzq.zzb.VR_COMMS;
                break;
            case 639:
                source = zzq.zzb.G_SUITE_COMPANION;
                break;
            case 640:
                source = zzq.zzb.GMSCORE_BACKEND_COUNTERS;
                break;
            case 641:
                source = zzq.zzb.MUSTARD_ANDROID_PRIMES;
                break;
            case 642:
                source = zzq.zzb.YETI_STREAMZ;
                break;
            case 643:
                source = zzq.zzb.TV_LAUNCHER_ANDROID_PRIMES;
                break;
            case 644:
                source = zzq.zzb.TV_RECOMMENDATIONS_ANDROID_PRIMES;
                break;
            case 645:
                source = zzq.zzb.TACHYON_IOS_PRIMES;
                break;
            case 646:
                source = zzq.zzb.APPS_ASSISTANT;
                break;
            case 647:
                source = zzq.zzb.CHROME_WEB_STORE;
                break;
            case 648:
                source = zzq.zzb.SEARCH_CONSOLE;
                break;
            case 649:
                source = zzq.zzb.ZEBEDEE;
                break;
            case 650:
                source = zzq.zzb.OPA_TV;
                break;
            case 651:
                source = zzq.zzb.NEWSSTAND_IOS_PRIMES;
                break;
            case 652:
                source = zzq.zzb.TASKS;
                break;
            case 653:
                source = zzq.zzb.APPS_SEARCH;
                break;
            case 654:
                source = zzq.zzb.CLEARCUT_TEST;
                break;
            case 655:
                source = zzq.zzb.ASSISTANTLITE;
                break;
            case 656:
                source = zzq.zzb.ASSISTANTLITE_ANDROID_PRIMES;
                break;
            case 657:
                source = zzq.zzb.MUSK;
                break;
            case 658:
                source = zzq.zzb.TV_LAUNCHER;
                break;
            case 659:
                source = zzq.zzb.FOOD_ORDERING;
                break;
            case 660:
                source = zzq.zzb.TALKBACK;
                break;
            case 661:
                source = zzq.zzb.LONGFEI_ANDROID_PRIMES;
                break;
            case 662:
                source = zzq.zzb.GMSCORE_NOTIFICATION_COUNTERS;
                break;
            case 663:
                source = zzq.zzb.SAVE;
                break;
            case 664:
                source = zzq.zzb.MECHAHAMSTER_IOS_PRIMES;
                break;
            case 665:
                source = zzq.zzb.GRPC_INTEROP_ANDROID_PRIMES;
                break;
            case 666:
                source = zzq.zzb.KLOPFKLOPF;
                break;
            case 667:
                source = zzq.zzb.GRPC_INTEROP_IOS_PRIMES;
                break;
            case 668:
                source = zzq.zzb.CRONET_WESTINGHOUSE;
                break;
            case 669:
                source = zzq.zzb.CHROMESYNC;
                break;
            case 670:
                source = zzq.zzb.NETSTATS_GMS_PREV14;
                break;
            case 671:
                source = zzq.zzb.GOOGLE_EXPRESS_COUNTERS;
                break;
            case 672:
                source = zzq.zzb.CORP_ANDROID_MOMA_CLEARCUT;
                break;
            case 673:
                source = zzq.zzb.PIXEL_AMBIENT_SERVICES_PRIMES;
                break;
            case 674:
                source = zzq.zzb.SETTINGS_INTELLIGENCE;
                break;
            case 675:
                source = zzq.zzb.FIREPERF_INTERNAL_LOW;
                break;
            case 676:
                source = zzq.zzb.FIREPERF_INTERNAL_HIGH;
                break;
            case 677:
                source = zzq.zzb.EXPEDITIONS_ANDROID_PRIMES;
                break;
            case 678:
                source = zzq.zzb.LAUNCHER_STATS;
                break;
            case 679:
                source = zzq.zzb.YETI_GUESTORC;
                break;
            case 680:
                source = zzq.zzb.MOTION_STILLS;
                break;
            case 681:
                source = zzq.zzb.ASSISTANT_CLIENT_COUNTERS;
                break;
            case 682:
                source = zzq.zzb.EXPEDITIONS_IOS_PRIMES;
                break;
            case 683:
                source = zzq.zzb.GOOGLEASSISTANT_ANDROID_PRIMES;
                break;
            case 684:
                source = zzq.zzb.CAMERAKIT;
                break;
            case 685:
                source = zzq.zzb.ANDROID_ONBOARD_WEB;
                break;
            case 686:
                source = zzq.zzb.GCONNECT_TURNOUT;
                break;
            case 687:
                source = zzq.zzb.VR180_ANDROID_PRIMES;
                break;
            case 688:
                source = zzq.zzb.VR180_IOS_PRIMES;
                break;
            case 689:
                source = zzq.zzb.LONGFEI_COUNTERS;
                break;
            case 690:
                source = zzq.zzb.CONNECTIVITY_MONITOR_ANDROID_PRIMES;
                break;
            case 691:
                source = zzq.zzb.GPP_UI;
                break;
            case 692:
                source = zzq.zzb.PRIMES_INTERNAL_ANDROID_PRIMES;
                break;
            case 693:
                source = zzq.zzb.YETI_PTS;
                break;
            case 694:
                source = zzq.zzb.FACT_CHECK_EXPLORER;
                break;
            case 695:
                source = zzq.zzb.ASSISTANT_HQ_WEB;
                break;
            case 696:
                source = zzq.zzb.YETI_TLS_PROXY;
                break;
            case 697:
                source = zzq.zzb.GMAIL_DD;
                break;
            case 698:
                source = zzq.zzb.KHAZANA_ANDROID_PRIMES;
                break;
            case 699:
                source = zzq.zzb.CW_IOS_PRIMES;
                break;
            case 700:
                source = zzq.zzb.ARCORE;
                break;
            case 701:
                source = zzq.zzb.GOOGLE_WIFI_ANDROID_PRIMES;
                break;
            case 702:
                source = zzq.zzb.PROXIMITY_AUTH_COUNTERS;
                break;
            case 703:
                source = zzq.zzb.WEAR_KEYBOARD_ANDROID_PRIMES;
                break;
            case 704:
                source = zzq.zzb.SEARCH_ON_BOQ;
                break;
            case 705:
                source = zzq.zzb.SCONE_ANDROID_PRIMES;
                break;
            case 706:
                source = zzq.zzb.MOBILE_DATA_PLAN;
                break;
            case 707:
                source = zzq.zzb.SOCIAL_AFFINITY_APDL;
                break;
            case 708:
                source = zzq.zzb.VENUS;
                break;
            case 709:
                source = zzq.zzb.WIFI_ASSISTANT_COUNTERS;
                break;
            case 710:
                source = zzq.zzb.IPA_GCORE;
                break;
            case 711:
                source = zzq.zzb.TETHERING_ENTITLEMENT;
                break;
            case 712:
                source = zzq.zzb.SEMANTIC_LOCATION_COUNTERS;
                break;
            case 713:
                source = zzq.zzb.TURBO_ANDROID_PRIMES;
                break;
            case 714:
                source = zzq.zzb.USER_LOCATION_REPORTING;
                break;
            case 715:
                source = zzq.zzb.FIREBASE_ML_SDK;
                break;
            case 716:
                source = zzq.zzb.GOR_CLEARCUT;
                break;
            case 717:
                source = zzq.zzb.WFC_ACTIVATION;
                break;
            case 718:
                source = zzq.zzb.TASKS_IOS_PRIMES;
                break;
            case 719:
                source = zzq.zzb.WING_OPENSKY_ANDROID_PRIMES;
                break;
            case 720:
                source = zzq.zzb.CARRIER_SETUP;
                break;
            case 721:
                source = zzq.zzb.ASSISTANT_SHELL;
                break;
            case 722:
                source = zzq.zzb.PLAY_METALOG;
                break;
            case 723:
                source = zzq.zzb.ZOOMSIGHTS;
                break;
            case 724:
                source = zzq.zzb.EASYSIGNIN_GCORE;
                break;
            case 725:
                source = zzq.zzb.GFTV_ANDROIDTV;
                break;
            case 726:
                source = zzq.zzb.GFTV_ANDROIDTV_PRIMES;
                break;
            case 727:
                source = zzq.zzb.WING_MARKETPLACE_IOS_PRIMES;
                break;
            case 728:
                source = zzq.zzb.LAGEPLAN_ANDROID_PRIMES;
                break;
            case 729:
                source = zzq.zzb.ONEGOOGLE_VE;
                break;
            case 730:
                source = zzq.zzb.LAGEPLAN;
                break;
            case 731:
                source = zzq.zzb.FIREBASE_INAPPMESSAGING;
                break;
            case 732:
                source = zzq.zzb.MEDICAL_RECORDS_GUARDIAN;
                break;
            case 733:
                source = zzq.zzb.WESTWORLD;
                break;
            case 734:
                source = zzq.zzb.WESTWORLD_METADATA;
                break;
            case 735:
                source = zzq.zzb.WESTWORLD_COUNTERS;
                break;
            case 736:
                source = zzq.zzb.PAISA_MERCHANT;
                break;
            case 737:
                source = zzq.zzb.COPRESENCE_NO_IDS;
                break;
            case 738:
                source = zzq.zzb.KIDS_DUMBLEDORE;
                break;
            case 739:
                source = zzq.zzb.FITNESS_IOS_FITKIT;
                break;
            case 740:
                source = zzq.zzb.SETTINGS_INTELLIGENCE_ANDROID_PRIMES;
                break;
            case 741:
                source = zzq.zzb.ANDROID_SUGGEST_ALLAPPS;
                break;
            case 742:
                source = zzq.zzb.STREAMZ_EXAMPLE;
                break;
            case 743:
                source = zzq.zzb.BETTERBUG_ANDROID_PRIMES;
                break;
            case 744:
                source = zzq.zzb.MOVIES_PLAYBACK;
                break;
            case 745:
                source = zzq.zzb.KLOPFKLOPF_ANDROID_PRIMES;
                break;
            case 746:
                source = zzq.zzb.DESKCLOCK_ANDROID_PRIMES;
                break;
            case 747:
                source = zzq.zzb.LOCAL_DEV_PROXY_IOS_PRIMES;
                break;
            case 748:
                source = zzq.zzb.SWIFT_SAMPLE_IOS_PRIMES;
                break;
            case 749:
                source = zzq.zzb.HATS;
                break;
            case 750:
                source = zzq.zzb.WEAR_DIALER_ANDROID_PRIMES;
                break;
            case 751:
                source = zzq.zzb.LONGFEI;
                break;
            case 752:
                source = zzq.zzb.SWITCH_ACCESS_ANDROID_PRIMES;
                break;
            case 753:
                source = zzq.zzb.PLAY_GAMES_ANDROID_PRIMES;
                break;
            case 754:
                source = zzq.zzb.ANDROID_GSA_ANDROID_PRIMES;
                break;
            case 755:
                source = zzq.zzb.GUARDIAN_MIMIC3;
                break;
            case 756:
                source = zzq.zzb.GUARDIAN_MERCURY;
                break;
            case 757:
                source = zzq.zzb.GMB_WEB;
                break;
            case 758:
                source = zzq.zzb.AIAI_MATCHMAKER;
                break;
            case 759:
                source = zzq.zzb.STREAMZ_GFTV_ANDROIDTV;
                break;
            case 760:
                source = zzq.zzb.GMAIL_ANDROID;
                break;
            case 761:
                source = zzq.zzb.STREAMZ_PLX;
                break;
            case 762:
                source = zzq.zzb.INCIDENT_REPORT;
                break;
            case 763:
                source = zzq.zzb.ELDAR;
                break;
            case 764:
                source = zzq.zzb.ADWORDS_MOBILE_ACX;
                break;
            case 765:
                source = zzq.zzb.IMPROV_IOS_PRIMES;
                break;
            case 766:
                source = zzq.zzb.STREAMZ_ROMANESCO;
                break;
            case 767:
                source = zzq.zzb.JELLY_ANDROID_PRIMES;
                break;
            case 768:
                source = zzq.zzb.JELLY_IOS_PRIMES;
                break;
            case 769:
                source = zzq.zzb.JAM_IOS_PRIMES;
                break;
            case 770:
                source = zzq.zzb.FACE_LOCK_ANDROID_PRIMES;
                break;
            case 771:
                source = zzq.zzb.ANDROID_THINGS_COMPANION_ANDROID_PRIMES;
                break;
            case 772:
                source = zzq.zzb.GRPC_COUNTERS;
                break;
            case 773:
                source = zzq.zzb.YOUTUBE_LITE;
                break;
            case 774:
                source = zzq.zzb.EASY_UNLOCK_COUNTERS;
                break;
            case 775:
                source = zzq.zzb.CORP_ANDROID_SHORTCUT;
                break;
            case 776:
                source = zzq.zzb.YETI_VULKAN;
                break;
            case 777:
                source = zzq.zzb.HERREVAD_COUNTERS;
                break;
            case 778:
                source = zzq.zzb.STREAMZ_DYNAMITE;
                break;
            case 779:
                source = zzq.zzb.STREAMZ_ANDROID_GROWTH;
                break;
            case 780:
                source = zzq.zzb.CONNECTIVITY_MONITOR;
                break;
            case 781:
                source = zzq.zzb.SWITCH_ACCESS;
                break;
            case 782:
                source = zzq.zzb.PERFETTO;
                break;
            case 783:
                source = zzq.zzb.ORNAMENT_ANDROID_PRIMES;
                break;
            case 784:
                source = zzq.zzb.CW_GCORE;
                break;
            case 785:
                source = zzq.zzb.STREAMZ_SHORTCUT;
                break;
            case 786:
                source = zzq.zzb.ATV_SETUP_ANDROID_PRIMES;
                break;
            case 787:
                source = zzq.zzb.FLUTTER_SAMPLE_IOS_PRIMES;
                break;
            case 788:
                source = zzq.zzb.YETI_DATAVM;
                break;
            case 789:
                source = zzq.zzb.SEMANTIC_LOCATION_ANDROID_LOG_EVENTS;
                break;
            case 790:
                source = zzq.zzb.EXPRESSION;
                break;
            case 791:
                source = zzq.zzb.STREAMZ_GCONNECT;
                break;
            case 792:
                source = zzq.zzb.GMS_TEXT_CLASSIFIER;
                break;
            case 793:
                source = zzq.zzb.GMAIL_WEB;
                break;
            case 794:
                source = zzq.zzb.SPEAKR_ANDROID_PRIMES;
                break;
            case 795:
                source = zzq.zzb.CONTACT_HR;
                break;
            case 796:
                source = zzq.zzb.ANDROID_CONTACTS_COUNTERS;
                break;
            case 797:
                source = zzq.zzb.FLUTTER_SAMPLE;
                break;
            case 798:
                source = zzq.zzb.AIAI_MATCHMAKER_COUNTERS;
                break;
            case 799:
                source = zzq.zzb.BLOG_COMPASS_ANDROID_PRIMES;
                break;
            case 800:
                source = zzq.zzb.BETTERBUG_ANDROID;
                break;
            case 801:
                source = zzq.zzb.HATS_STAGING;
                break;
            case 802:
                source = zzq.zzb.STREAMZ_ANDROID_BUILD;
                break;
            // 803 is the largest id with a case, so f(803) returns the constant below while f(804)
            // and any larger value return null. A new id needs its own case with its own break, or
            // the default branch will keep answering null for it.
            case 803:
                source = zzq.zzb.MATERIAL_THEME_KIT_ERROR_REPORT;
                break;
            // Reached for the six unmapped ids 258, 324, 435, 542, 592 and 620, for anything below
            // -1 and for anything above 803. It signals "no constant" with null rather than an
            // exception, so a result must be checked before it is dereferenced. This branch also
            // lets the return below compile, because it is the only assignment that covers every
            // unlisted value.
            default:
                source = null;
        }

        // This is the method's single exit. Each branch stores into source and breaks out to here,
        // so the value returned is exactly what the matched branch assigned, or null from the
        // default branch.
        return source;

    }
}
