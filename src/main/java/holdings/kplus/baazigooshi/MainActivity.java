/*
 * Hosts the app's web content in an AdvancedWebView behind a splash layout, and sets up the
 * services around it: in-app billing through IabHelper, a Firebase messaging task, a foreground
 * notification service, a remote version check over a Volley queue, and a Google sign-in API
 * client. onCreate runs these steps in a fixed order, and the public helpers (purchase, sharing,
 * rating, map, email, phone) act on the activity afterwards. launchPurchase, onPause and onResume
 * share the purchaseInProgress flag. billingHelper lives from setupBilling until onDestroy
 * disposes it.
 */
package holdings.kplus.baazigooshi;

import android.accounts.Account;
import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import async.ApiCallbacks;
import async.ApiClient;

import auth.AuthApis;

import checks.Checks;

import com.android.volley.toolbox.Volley;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.firebase.messaging.FirebaseMessaging;

import compat.PermissionChecks;

import core.AppHandle;

import fonts.FontLoader;

import googleapi.ApiDescriptor;
import googleapi.ApiResult;
import googleapi.ClientBuilder;
import googleapi.ClientFactory;
import googleapi.ConnectionFailedListener;

import handlers.ApiRequest;
import app.async.HandlerExecutor;
import app.main.handlers.BillingResultHandler;
import app.main.handlers.NoOpCallback;
import app.main.handlers.RatingDialogListener;
import app.main.handlers.WebViewSetupTask;

import host.HostCallbacks;

import im.delight.android.webview.AdvancedWebView;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.BillingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import listeners.ResultListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.NetQueue;
import requests.NetRequest;

import results.SignInOutcome;

import signin.SignInOps;

import support.PermissionRequests;

import tasks.CompletionEntry;
import tasks.PendingTask;
import tasks.TaskRunners;
import tasks.TaskSource;

import ui.DialogBuilder;
import ui.DialogParams;
import ui.DispatchRunnable;

public class MainActivity extends AppCompatActivity implements HostCallbacks, ConnectionFailedListener {
    /**
     * The single permission that callPhone asks for; the request code 100 routes the answer back
     * through onRequestPermissionsResult.
     */
    public final String[] callPermissions = new String[]{"android.permission.CALL_PHONE"};
    /**
     * Static, so every instance shares one reference; each onCreate overwrites it with the view
     * from the current layout.
     */
    public static RelativeLayout splashLayout;
    public NetQueue requestQueue;
    public Bundle savedInstanceState = null;
    /**
     * Set to true by launchPurchase before the flow starts. onPause then leaves the web view
     * running, and the next onResume clears the flag instead of resuming the view, so one
     * pause/resume cycle is skipped per purchase.
     */
    public boolean purchaseInProgress = false;
    public IabHelper billingHelper;
    public AdvancedWebView webView;
    /**
     * Used once in onActivityResult for request code 100, then set to null, so a second result for
     * the same request is ignored.
     */
    public ValueCallback filePathCallback;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int originalOrientation;
    public int originalSystemUiVisibility;

    public final BillingResultHandler setupListener = new BillingResultHandler(this);
    /**
     * Passed to launchPurchaseFlow by launchPurchase, so it receives the outcome of each purchase.
     */
    public final BillingResultHandler purchaseListener = new BillingResultHandler(this);
    /**
     * Queried once in onCreate; the response is read as JSON to find the highest published version
     * code.
     */
    public final String apiUrl = "https://api.content-host.example/v1/content/appstores/myket/app/";
    public ApiClient googleApiClient;
    /**
     * Set to this in onCreate; showUpdateDialog and the share helpers go through it, so they
     * depend on onCreate having run.
     */
    public MainActivity activity;
    /**
     * Appended to "tel:" by callPhone, so it must be set before callPhone is invoked.
     */
    public String phoneNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the launching intent carries type "open_url" and an address, that address is opened
        // in a VIEW intent; this activity still finishes its own setup afterwards.
        Bundle extras = getIntent().getExtras();

        if (extras != null && !extras.isEmpty()) {
            if (extras.containsKey("type") && Objects.equals(extras.get("type").toString(), "open_url") && extras.containsKey("address")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(extras.get("address").toString())));
            }
        }

        this.savedInstanceState = savedInstanceState;

        setContentView(R.layout.activity_main);
        activity = MainActivity.this;

        splashLayout = findViewById(R.id.splash);
        final TextView loadingTextView = findViewById(R.id.loading_text);
        webView = findViewById(R.id.web_view);
        // Billing is set up first, so billingHelper is non-null from here until onDestroy clears
        // it.
        setupBilling();

        // Runs a task on the messaging executor and attaches a completion listener to its result
        FirebaseMessaging messaging;
        // The instance lookup runs under the class lock, so concurrent callers get the same
        // instance.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(AppHandle.getDefault());
        }
        TaskSource taskSource = new TaskSource();
        DispatchRunnable messagingTask = new DispatchRunnable(messaging, 19, taskSource);
        messaging.executor.execute(messagingTask);
        PendingTask pendingTask = taskSource.task;
        ResultListener completionListener = new ResultListener();
        HandlerExecutor listenerExecutor = TaskRunners.DEFAULT;
        CompletionEntry completionEntry = new CompletionEntry(listenerExecutor, completionListener);
        // The listener entry is added only after the task was handed to the executor, so
        // flushListeners is called straight away to dispatch it even if the task has already
        // completed.
        pendingTask.listeners.add(completionEntry);
        pendingTask.flushListeners();

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Request code 0 is not
        // handled in onRequestPermissionsResult, so the user's answer is not acted on here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            PermissionRequests.request(MainActivity.this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        // Starts MyForegroundService, which posts its ongoing notification through
        // startForeground.
        startForegroundService(new Intent(this, MyForegroundService.class));
        runOnUiThread(new WebViewSetupTask(this, 0));

        // The Handler is created on the main thread, so mode 1 of WebViewSetupTask runs on the UI
        // thread 4000 ms after mode 0 was posted.
        new Handler().postDelayed(new WebViewSetupTask(this, 1), 4000);


        requestQueue = Volley.newRequestQueue(this);

        NetRequest<String> request = new ApiRequest(
                apiUrl,
                response -> {
                    // Skips parsing a response of zero or one character, such as an empty body.
                    if (1 < response.length()) {
                        try {

                            JSONObject firstObject = new JSONObject(response);
                            // The "configuration" field is a string that holds a JSON array, so it
                            // is parsed a second time.
                            JSONArray configuration = new JSONArray(firstObject.getJSONObject("payload").getString("configuration"));


                            // The first entry's configuration_value is read as the highest version
                            // code; for example, "42" becomes 42 and is passed to
                            // showUpdateDialog.
                            int maxVersionCode = Integer.parseInt(configuration.getJSONObject(0).getString("configuration_value"));
                            showUpdateDialog(maxVersionCode);

                        } catch (JSONException e) {
                        }
                    }
                },

                new ResultListener()
        );

        // Enqueues the request on the cache or the network queue
        request.queue = requestQueue;
        synchronized (requestQueue.pending) {
            requestQueue.pending.add(request);
        }
        // The atomic counter gives each request a unique, increasing sequence number, which orders
        // requests within the queue.
        request.sequenceNumber = requestQueue.sequence.incrementAndGet();
        request.mark("add-to-queue");
        requestQueue.onRequestAdded();
        // Requests that are not cacheable skip the cache queue and go straight to the network
        // queue.
        if (!request.cacheable) {
            requestQueue.networkQueue.add(request);
        } else {
            requestQueue.cacheQueue.add(request);
        }


        // Default sign-in options extended with a server auth code request and extra scopes
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Checks.ensureNotNull(defaultOptions);
        // Copies the default scopes into a new set, so adding scopes below never changes
        // DEFAULT_SIGN_IN.
        HashSet<Scope> scopeSet = new HashSet<>(defaultOptions.scopes);
        boolean idTokenRequested = defaultOptions.idTokenRequested;
        String serverClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        HashMap extensions = GoogleSignInOptions.extensionMap(defaultOptions.extensions);
        String logSessionId = defaultOptions.logSessionId;
        Checks.ensureNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        // Passes only when the defaults carry no server client id or the same one; any other id
        // throws.
        Checks.ensureArgument("two different server client ids provided",
                serverClientId == null || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"));
        scopeSet.add(GoogleSignInOptions.SCOPE_EMAIL);
        Scope profileScope = new Scope(1, "https://www.googleapis.com/auth/userinfo.profile");
        Scope[] extraScopes = {new Scope(1, "https://www.googleapis.com/auth/userinfo.email"), new Scope(1, "openid")};
        scopeSet.add(profileScope);
        scopeSet.addAll(Arrays.asList(extraScopes));
        // When the full games scope is present, the games-lite scope is dropped, so the two are
        // never sent together.
        if (scopeSet.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope replacedScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopeSet.contains(replacedScope)) {
                scopeSet.remove(replacedScope);
            }
        }
        // The openid scope is added when an ID token is requested and there is either no preset
        // account or a non-empty scope set.
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopeSet), account, idTokenRequested, true, false,
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, logSessionId);

        ClientBuilder builder = new ClientBuilder(this);
        ApiCallbacks apiCallbacks = new ApiCallbacks(this);

        builder.manageId = 0;
        // Connection failures reach onConnectionFailed, which ignores them.
        builder.failedListener = this;
        builder.apiCallbacks = apiCallbacks;
        ApiDescriptor signInApi = AuthApis.SIGN_IN_API;
        Checks.ensureNotNullWithMessage(signInApi, "Api must not be null");
        // Registers the built options against the sign-in API, so build() configures that API with
        // them.
        builder.apis.put(signInApi, gso);
        ClientFactory clientFactory = signInApi.factory;
        Checks.ensureNotNullWithMessage(clientFactory, "Base client builder must not be null");
        // The scopes derived from these options go into both the required and the requested sets
        // before build() is called.
        List<Scope> clientScopes = clientFactory.scopesFor(gso);
        builder.requiredScopes.addAll(clientScopes);
        builder.scopes.addAll(clientScopes);

        googleApiClient = builder.build();
    }

    /**
     * Compares the remote version code with the installed versionCode and shows a dialog only when
     * the remote one is higher: 42 against 40 shows it, 40 against 40 does nothing. The positive
     * button uses RatingDialogListener mode 2; the negative button has no listener, so it only
     * dismisses.
     */
    public final void showUpdateDialog(int maxVersionCode) {
        int myVersionCode;

        try {
            myVersionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;

            if (maxVersionCode > myVersionCode) {
                DialogBuilder dialog = new DialogBuilder(this);
                DialogParams params = dialog.params;
                params.message = "بروز رسانی نسخه جدید";
                params.positiveText = "بروز رسانی";
                params.positiveListener = new RatingDialogListener(this, 2);
                params.negativeText = "خیر";
                params.negativeListener = null;
                params.cancelable = true;
                Dialog alert = dialog.create();
                alert.show();


                // Fonts are applied after show(), once the dialog window holds its message and
                // button views.
                TextView messageText = alert.getWindow().findViewById(android.R.id.message);
                TextView positiveButton = alert.getWindow().findViewById(android.R.id.button1);
                TextView negativeButton = alert.getWindow().findViewById(android.R.id.button2);


                Typeface typeface = FontLoader.load(this, R.font.iranyekanwebbold);
                Typeface typeface2 = FontLoader.load(this, R.font.iranyekan);


                messageText.setTypeface(typeface2);
                positiveButton.setTypeface(typeface);
                negativeButton.setTypeface(typeface);

            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Circular reveal from the view's centre. The end radius hypot(cx, cy) reaches the corners: a
     * 200×100 view gives cx 100, cy 50 and a radius of about 111.8. The view is made visible
     * before start() so the animation can be seen.
     */
    public void revealView(View view) {
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim = android.view.ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);

        view.setVisibility(View.VISIBLE);
        anim.setDuration(1400);
        anim.start();
    }


    /**
     * checkNotDisposed and checkSetupDone throw when the helper was disposed or setup has not
     * finished. These errors, and a null billingHelper after onDestroy, all end in the catch,
     * which shows a toast.
     */
    public final void launchPurchase(String skuDetails, String devPayLoad) {
        try {
            purchaseInProgress = true;
            IabHelper helper = billingHelper;
            BillingResultHandler listener = purchaseListener;
            helper.checkNotDisposed();
            helper.checkSetupDone("launchPurchaseFlow");
            helper.service.launchPurchaseFlow(helper.context, this, skuDetails, listener, devPayLoad);
            Log.e("baazigooshi_log", "purchasetry");

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "برای خرید نیاز به نصب برنامه مایکت دارید و یا در صورت عدم اتصال به اینترنت ابتدا به اینترنت وصل شوید", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which serves as the
     * install check. setPackage then pins the send intent to that one app; otherwise a toast is
     * shown.
     */
    public final void shareToTwitter(String shareContent) {
        PackageManager pm = getApplicationContext().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo("com.twitter.android", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {
            Intent tweetIntent = new Intent();
            tweetIntent.setAction(Intent.ACTION_SEND);
            tweetIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            tweetIntent.setType("text/plain");
            tweetIntent.setPackage("com.twitter.android");
            startActivity(tweetIntent);
        } else {
            Toast.makeText(activity, "شما اپلیکیشن توییتر را ندارید", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same install check as shareToTwitter, but the pinned intent is wrapped in a chooser before
     * it is started.
     */
    public final void shareToTelegram(String shareText) {

        PackageManager pm = getApplicationContext().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.setPackage("org.telegram.messenger");
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            activity.startActivity(Intent.createChooser(share, "Share with"));

        } else {
            Toast.makeText(activity, "شما اپلیکیشن تلگرام را ندارید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same install check and pinned ACTION_SEND text intent as shareToTwitter, aimed at the
     * package named here.
     */
    public final void shareToWhatsapp(String shareContent) {

        PackageManager pm = getApplicationContext().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {
            Intent tweetIntent = new Intent();
            tweetIntent.setAction(Intent.ACTION_SEND);
            tweetIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            tweetIntent.setType("text/plain");
            tweetIntent.setPackage("com.whatsapp");
            startActivity(tweetIntent);
        } else {
            Toast.makeText(activity, "شما اپلیکیشن واتساپ را ندارید", Toast.LENGTH_SHORT).show();
        }

    }

    public final void rateApp() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("myket://comment?id=" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "برای امتیاز دهی نیاز به نصب برنامه مایکت دارید و یا در صورت عدم اتصال به اینترنت ابتدا به اینترنت وصل شوید", Toast.LENGTH_LONG).show();
        }
    }

    public final void openMap() {

        String locationString = "geo:0,0?q=%f,%f(Treasure)";
        // Locale.ENGLISH keeps '.' as the decimal separator, and %f prints six decimals, giving
        // "geo:0,0?q=35.795854,51.439713(Treasure)".
        String uriString = String.format(Locale.ENGLISH, locationString, 35.795854, 51.439713);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        activity.startActivity(intent);
    }

    public final void sendEmail(String email, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, ""));

    }

    /**
     * Each call replaces billingHelper with a new helper and starts setup with a fresh handler. A
     * setup failure is logged and shown as a toast instead of being thrown.
     */
    public final void setupBilling() {
        billingHelper = new IabHelper(MainActivity.this);

        Log.e("baazigooshi_log", "Starting setup.");
        try {
            billingHelper.startSetup(new BillingResultHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("baazigooshi_log", String.valueOf(e));
            Toast.makeText(MainActivity.this, "برای خرید نیاز به نصب برنامه مایکت دارید", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * ACTION_CALL needs CALL_PHONE. Without it, the method requests the permission with code 100
     * and returns; onRequestPermissionsResult calls callPhone again once it is granted.
     */
    public final void callPhone() {

        Intent dialIntent = new Intent(Intent.ACTION_CALL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        if (PermissionChecks.check(MainActivity.this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED)
            PermissionRequests.request(this, callPermissions, 100);
        else
            startActivity(dialIntent);
    }

    @Override
    public final void onBackPressed() {
        String webUrl = webView.getUrl();
        Log.e("webUrl :", String.valueOf(webUrl));
        // Only an exact match of the home URL shows the exit dialog, so any extra path or query
        // falls through to web history. Positive and neutral use RatingDialogListener modes 0 and
        // 1; negative only dismisses.
        if ("https://web-app.example/?platform=myket".equals(webUrl)) {
            DialogBuilder dialog = new DialogBuilder(this);
            DialogParams params = dialog.params;
            params.message = "میخوای از برنامه خارج شی؟";
            params.positiveText = "ثبت نظر";
            params.positiveListener = new RatingDialogListener(this, 0);
            params.neutralText = "خروج";
            params.neutralListener = new RatingDialogListener(this, 1);
            params.negativeText = "خیر";
            params.negativeListener = null;
            params.cancelable = true;
            Dialog alert = dialog.create();
            alert.show();


            TextView messageText = alert.getWindow().findViewById(android.R.id.message);
            TextView positiveButton = alert.getWindow().findViewById(android.R.id.button1);
            TextView negativeButton = alert.getWindow().findViewById(android.R.id.button2);
            TextView neutralButton = alert.getWindow().findViewById(android.R.id.button3);


            Typeface typeface = FontLoader.load(this, R.font.iranyekanwebbold);
            Typeface typeface2 = FontLoader.load(this, R.font.iranyekan);


            messageText.setTypeface(typeface2);
            positiveButton.setTypeface(typeface);
            negativeButton.setTypeface(typeface);
            neutralButton.setTypeface(typeface);

        } else {
            // Steps back through the web view's history first and lets the default behaviour run
            // only when that history is empty.
            if (webView.canGoBack()) webView.goBack();
            else super.onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 100 carries a file-chooser result; parseResult turns it into the Uri array,
        // or null, that the web page's callback expects.
        if (requestCode == 100) {
            if (filePathCallback == null) return;
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            filePathCallback = null;
        }

        // Request code 9001 carries a sign-in result. The status starts as an internal error, a
        // missing intent or account keeps a failure status (the returned one if present), and a
        // present account counts as success.
        if (requestCode == 9001) {
            Status status = Status.RESULT_INTERNAL_ERROR;
            SignInOutcome signInResult;
            if (intent == null) {
                signInResult = new SignInOutcome(null, status);
            } else {
                Status returnedStatus = intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = intent.getParcelableExtra("googleSignInAccount");
                if (googleSignInAccount == null) {
                    if (returnedStatus != null) {
                        status = returnedStatus;
                    }
                    signInResult = new SignInOutcome(null, status);
                } else {
                    signInResult = new SignInOutcome(googleSignInAccount, Status.RESULT_SUCCESS);
                }
            }

            Status resultStatus = signInResult.status;
            // A status code of zero or below counts as success; the outcome is then handed to
            // DispatchRunnable mode 21 on a new thread.
            if (resultStatus.statusCode <= 0) {
                new Thread(new DispatchRunnable(this, 21, signInResult)).start();
            } else {
                Log.e("sexxxxxxx5:", resultStatus.toString());
            }
        }

    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only the first result is checked, because callPhone requests exactly one permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!purchaseInProgress) webView.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (purchaseInProgress) {
            purchaseInProgress = false;
        } else {
            webView.onResume();
        }
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the web view's state in outState; onRestoreInstanceState reads it back from the
        // same bundle.
        webView.saveState(outState);
    }


    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("baazigooshi_log", "Destroying helper.");
        // Disposes the billing service, marks the helper disposed, drops its context and nulls the
        // field, so a later launchPurchase falls into its catch.
        IabHelper helper = billingHelper;
        if (helper != null) {

            helper.logger.log("Disposing.");
            BillingService billingClient = helper.service;
            if (billingClient != null) {
                billingClient.dispose(helper.context);
            }
            helper.disposed = true;
            helper.context = null;
            billingHelper = null;
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

    // Signs out of the sign-in client and attaches the callback to the pending result
    public static void deliverResult(MainActivity activity) {
        ApiClient client = activity.googleApiClient;
        BasePendingResult result = SignInOps.signOut(client, client.context, false);
        NoOpCallback noopCallback = new NoOpCallback();

        // Everything runs under the result's lock, so readiness cannot change between the isReady
        // check and storing the callback. A result that was already consumed throws, a cancelled
        // one is left alone, a ready one is posted to its handler as message 1, and otherwise the
        // callback is stored for later.
        synchronized (result.lock) {
            boolean notConsumed = !result.consumed;
            Checks.ensureState("Result has already been consumed.", notConsumed);
            boolean canceled;
            synchronized (result.lock) {
                canceled = result.canceled;
            }
            if (canceled) {
            } else {
                if (result.isReady()) {
                    Handler handler = result.handler;
                    ApiResult readyResult = result.get();
                    handler.sendMessage(handler.obtainMessage(1, new Pair<>(noopCallback, readyResult)));
                } else {
                    result.callback = noopCallback;
                }
            }
        }
    }


}
