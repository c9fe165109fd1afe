/*
 * Registers the device with a backend by queuing one Volley POST to the /register path under the
 * configured base URL. The request carries a Clientkey header made from a hash of the app's first
 * signing signature. Its form parameters describe the device: token, model, OS code name, memory,
 * timezone, last coordinates, device id and postal code. On success the returned api_key is saved
 * in the "GCM" preferences. On a JSON error or a network error the static listener, when set, is
 * told that registration failed, and a network error also stores a fixed device_token in the same
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

public class DeviceRegistrar {
    /**
     * Static and shared by all calls; may be null. The failure handlers cast it to
     * RegistrationCallbackImpl, so a listener of any other type throws ClassCastException there.
     */
    public static RegistrationCallback listener;

    /**
     * Appends the given path to the service base, the "backend_url" setting.
     */
    public static String url(String path) {
        // When the backend_url setting is absent the built-in default base is used;
        // HtmlBuilder.joinPath does the joining.
        return HtmlBuilder.joinPath(ConfigHelper.getString("backend_url", "https://www.service.example/v1"), path);
    }



    /**
     * Only queues the request and returns at once; the result arrives later through the listeners
     * below, and deviceToken is sent unchanged as a parameter.
     */
    public static void registerDevice(final Context context, final String deviceToken) {
        // This editor is captured for the error path; the success path opens its own editor on the
        // same preferences file.
        final SharedPreferences.Editor edit = context.getSharedPreferences("GCM", Context.MODE_PRIVATE).edit();
        RequestQueues.getInstance(context).add(new StringRequest(Request.Method.POST, url("/register"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response", "registration response received");
                try {
                    // A body that is not JSON, or that has no api_key, throws JSONException and so
                    // reaches the failure callback below.
                    JSONObject jsonObject = new JSONObject(response);
                    SharedPreferences.Editor edit = context.getSharedPreferences("GCM", Context.MODE_PRIVATE).edit();
                    edit.putString("api_key", jsonObject.getString("api_key"));
                    jsonObject.getString("api_key");
                    // commit writes synchronously, so the key is stored before the listener is
                    // checked.
                    edit.commit();
                    RegistrationCallback callback = DeviceRegistrar.listener;
                    if (callback != null) {
                        response.toString();
                        RegistrationCallbackImpl handler = (RegistrationCallbackImpl) callback;
                    }
                } catch (JSONException e) {
                    // Logs the parse error message, with builderOf("") as an empty prefix, before
                    // notifying the listener's activity of the failure.
                    Log.e("response", HtmlBuilder.builderOf("").append(e.getMessage()).toString());
                    e.printStackTrace();
                    RegistrationCallback callback = DeviceRegistrar.listener;
                    if (callback != null) {
                        e.toString();
                        ((RegistrationCallbackImpl) callback).host.task.activity.onRegistrationFailed();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network errors, timeouts and error HTTP statuses all arrive here and notify the
                // listener, if one is set.
                RegistrationCallback callback = DeviceRegistrar.listener;
                if (callback != null) {
                    volleyError.toString();
                    ((RegistrationCallbackImpl) callback).host.task.activity.onRegistrationFailed();
                }
                // Written with apply, so this write is asynchronous, unlike the commit on the
                // success path.
                edit.putString("device_token", "1234");
                edit.apply();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap hashMap = new HashMap();
                Context appContext = context;
                String str = null;
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures array is
                    // not filled in.
                    Signature[] signatureArr = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 64).signatures;
                    if (signatureArr != null && signatureArr.length > 0) {
                        Signature signature = signatureArr[0];
                        // In the standard providers "SHA" resolves to SHA-1, which gives a 20-byte
                        // digest.
                        MessageDigest instance = MessageDigest.getInstance("SHA");
                        instance.update(signature.toByteArray());
                        // Flag 0 is Base64.DEFAULT, which ends the output with a newline; that
                        // newline is stripped before the header is set.
                        str = Base64.encodeToString(instance.digest(), 0);
                    }
                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
                }
                // str stays null when the lookup fails or no signature exists; the key is then empty.
                hashMap.put("Clientkey", str == null ? "" : str.replaceAll("\\n", ""));
                return hashMap;
            }

            @Override
            public Map<String, String> getParams() {
                RandomAccessFile randomAccessFile;
                int sdkInt = Build.VERSION.SDK_INT;
                HashMap hashMap = new HashMap();
                hashMap.put("email", "");
                hashMap.put("app_type", "ADVANCE_PUSH");
                hashMap.put("device_token", deviceToken);
                hashMap.put("device_model", Build.MODEL);
                hashMap.put("device_api", "" + sdkInt);
                String osName = "UNSPECIFIED";
                // Scans the public Build.VERSION_CODES fields for the one equal to the running API
                // level; for example, sdkInt 28 matches field P, so device_os becomes "P". The
                // first match wins, and if none matches "UNSPECIFIED" stays.
                for (Field field : Build.VERSION_CODES.class.getFields()) {
                    int code = -1;
                    try {
                        // The fields are static, so the instance argument is ignored; a field that
                        // cannot be read as int throws IllegalArgumentException, leaves code at -1
                        // and is skipped.
                        code = field.getInt(new Object());
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e2) {
                        e2.printStackTrace();
                    } catch (NullPointerException e3) {
                        e3.printStackTrace();
                    }
                    if (code == sdkInt) {
                        osName = field.getName();
                        break;
                    }
                }
                hashMap.put("device_os", osName);
                String deviceName = Build.MANUFACTURER;
                String model = Build.MODEL;
                // The comparison is case-sensitive. For example, manufacturer "Acme" with model
                // "Acme X1" gives cleanName("Acme X1"), while model "X1" gives cleanName("Acme") +
                // " X1".
                if (model.startsWith(deviceName)) {
                    deviceName = ConfigHelper.cleanName(model);
                } else {
                    deviceName = ConfigHelper.cleanName(deviceName) + " " + model;
                }
                hashMap.put("device_name", deviceName);
                hashMap.put("timezone", TimeZone.getDefault().getID());
                // The coordinates are the stored values from ConfigHelper, turned into strings by
                // concatenation with "".
                hashMap.put("last_lat", "" + ConfigHelper.getLastLatitude(context));
                hashMap.put("last_long", "" + ConfigHelper.getLastLongitude(context));
                StringBuilder startBuilder = new StringBuilder();
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                String memorySize = "";
                try {
                    boolean inTerabytes = false;
                    randomAccessFile = new RandomAccessFile("/proc/meminfo", "r");
                    // Only the first line (total memory) is read; its last number is taken
                    String readLine = randomAccessFile.readLine();
                    // If the line holds no digits, memValue stays empty and parseDouble throws
                    // NumberFormatException; that is not an IOException, so it propagates.
                    Matcher matcher = Pattern.compile("(\\d+)").matcher(readLine);
                    String memValue = "";
                    while (matcher.find()) {
                        memValue = matcher.group(1);
                    }
                    randomAccessFile.close();
                    // Units step down by 1024 from kB. For example, 3,900,000 kB gives 3808.59 MB
                    // and 3.72 GB, so "3.72 GB" is sent.
                    double kilobytes = Double.parseDouble(memValue);
                    double megabytes = kilobytes / 1024.0d;
                    double gigabytes = kilobytes / 1048576.0d;
                    double terabytes = kilobytes / 1.073741824E9d;
                    // The tests are strictly greater than 1, so exactly 1,048,576 kB gives
                    // gigabytes 1.0 and falls through to "1024 MB".
                    if (terabytes > 1.0d) {
                        inTerabytes = true;
                    }
                    if (inTerabytes) {
                        memorySize = decimalFormat.format(terabytes).concat(" TB");
                    } else if (gigabytes > 1.0d) {
                        memorySize = decimalFormat.format(gigabytes).concat(" GB");
                    } else if (megabytes > 1.0d) {
                        memorySize = decimalFormat.format(megabytes).concat(" MB");
                    } else {
                        memorySize = decimalFormat.format(kilobytes).concat(" KB");
                    }
                } catch (IOException e4) {
                    // On a read failure device_memory is sent as an empty string.
                    e4.printStackTrace();
                } catch (Throwable th) {
                    throw th;
                }
                hashMap.put("device_memory", startBuilder.append(memorySize).append("").toString());
                hashMap.put("device_id", "" + ConfigHelper.getDeviceId(context));
                StringBuilder startBuilder2 = new StringBuilder();
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String pinCode;
                // The postal code is looked up only when the is_location_enabled boolean resource
                // is true; otherwise it is empty.
                if (context.getResources().getBoolean(R.bool.is_location_enabled)) {
                    List<Address> fromLocation;
                    try {
                        // Asks for at most one address at the last stored coordinates.
                        fromLocation = geocoder.getFromLocation(ConfigHelper.getLastLatitude(context), ConfigHelper.getLastLongitude(context), 1);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        // A null list makes the size() call below throw, and the next catch turns
                        // that into an empty pin code.
                        fromLocation = null;
                    }
                    try {
                        if (fromLocation.size() > 0) {
                            pinCode = fromLocation.get(0).getPostalCode();
                            // An address without a postal code still yields an empty string, never
                            // null.
                            if (pinCode == null) {
                                pinCode = "";
                            }
                        } else {
                            pinCode = "";
                        }
                    } catch (Exception e6) {
                        pinCode = "";
                    }
                } else {
                    pinCode = "";
                }
                hashMap.put("pin_code", startBuilder2.append(pinCode).append("").toString());
                hashMap.put("app_code", "YOUR_APP_CODE");
                // Carries the same ConfigHelper.getDeviceId value as device_id.
                hashMap.put("android_id", "" + ConfigHelper.getDeviceId(context));
                hashMap.put("device_type", "2");
                hashMap.put("app_version", "4.5");
                return hashMap;
            }
        });
    }

    /**
     * Has no methods; the handlers above reach the activity only by casting the listener to
     * RegistrationCallbackImpl.
     */
    public interface RegistrationCallback {
    }
}
