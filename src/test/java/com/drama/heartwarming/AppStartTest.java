package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ad.adapter.AccountBinder;
import ad.adapter.AdLoaderAdapter;
import app.account.ActivityRouterImpl;
import app.account.ApiUrlProvider;
import app.account.ConfigManagerImpl;
import app.account.RequestHelper;
import app.account.SdkInfoProvider;
import app.account.UserManagerImpl;
import app.checkin.WalletRepository;
import app.config3.RequestService;
import app.config3.ServiceLocator;
import app.dao.AppDaoMaster;
import app.legacy.ItemState;
import app.main.MainApplication;
import app.store.DatabaseMigrator;
import backend.BackendStandIn;
import mobile.client.core.login.LoginManager;
import sdk.common.core.network.RequestBuilder;

/** The app process starts as Android starts it and talks to the backend (here its stand-in). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
        System.clearProperty(RequestBuilder.BACKEND_URL_PROPERTY);
    }

    @Test
    public void applicationStartsAndHandsOutItsServices() {
        // Robolectric creates the Application named in the manifest, so this checks that class is
        // MainApplication and that the lookups below see what its start registered.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // Each lookup pairs an accessor with the concrete class bound to it, and the names need
        // not match: the video cache is an ActivityRouterImpl and the launch delegate an
        // ApiUrlProvider. A change to the bindings must change these pairs.
        assertTrue(ServiceLocator.getAdLoader() instanceof AdLoaderAdapter);
        assertTrue(ServiceLocator.getUserAccount() instanceof UserManagerImpl);
        assertTrue(ServiceLocator.getConfigService() instanceof ConfigManagerImpl);
        // RequestService has no accessor of its own and is fetched through the generic getService
        // by its class.
        assertTrue(ServiceLocator.getInstance().getService(RequestService.class) instanceof RequestHelper);
        assertTrue(ServiceLocator.getSdkInfo() instanceof SdkInfoProvider);
        assertTrue(ServiceLocator.getVideoCache() instanceof ActivityRouterImpl);
        assertTrue(ServiceLocator.getLaunchDelegate() instanceof ApiUrlProvider);
        assertTrue(ServiceLocator.getLoginService() instanceof AccountBinder);
    }

    @Test
    public void userInfoFromBackendLandsInWallet() throws Exception {
        // The wallet is not read right after the call but polled until user info appears, which
        // allows the fetch to complete asynchronously.
        LoginManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        assertTrue(Waits.until(() -> WalletRepository.getInstance().getUserInfo() != null));
        assertEquals("10001", WalletRepository.getInstance().getUserInfo().userId);
    }

    @Test
    public void errorAnswerReachesOnError() throws Exception {
        // The callback may run on whatever thread delivers the answer, so an AtomicReference
        // carries the error to the polling test thread.
        final AtomicReference<String> error = new AtomicReference<>();
        RequestBuilder.get(BackendStandIn.url(), "Withdraw/Withdraw2").addParam("coin", 1)
                .execute(new RequestBuilder.ResponseCallback<Object>(Object.class) {
                    @Override
                    public void onError(int code, String message, String detail) {
                        error.set(code + ":" + message);
                    }
                });
        assertTrue(Waits.until(() -> error.get() != null));
        // The assertion only requires a code other than 0, so onError must pass on the code from
        // the answer rather than a default; the message argument makes a failure show what
        // arrived.
        assertTrue(error.get(), !error.get().startsWith("0:"));

        // An HTTP failure (no such endpoint) reaches onError with the HTTP code.
        error.set(null);
        RequestBuilder.get(BackendStandIn.url(), "no/such/endpoint")
                .execute(new RequestBuilder.ResponseCallback<Object>(Object.class) {
                    @Override
                    public void onError(int code, String message, String detail) {
                        error.set(code + ":" + message);
                    }
                });
        assertTrue(Waits.until(() -> error.get() != null));
        // For an unknown path, the code handed to onError is the HTTP status, 404.
        assertTrue(error.get(), error.get().startsWith("404:"));
    }

    @Test
    public void anOlderDatabaseKeepsItsHistoryRowsOnUpgrade() {
        Application app = RuntimeEnvironment.getApplication();
        // drama.db as the previous schema version left it: drama_history without the WIDTH column.
        app.deleteDatabase("drama.db");
        // The file was just deleted, so this creates an empty database whose table is then laid
        // out in the old shape.
        SQLiteDatabase old = app.openOrCreateDatabase("drama.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE \"drama_history\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"TIMESTAMP\" INTEGER NOT NULL ,\"PRIORITY\" INTEGER NOT NULL ,\"HEIGHT\" INTEGER NOT NULL ,"
                + "\"TITLE\" TEXT,\"AUTHOR\" TEXT,\"SUMMARY\" TEXT,\"TAG\" TEXT,"
                + "\"DURATION\" INTEGER NOT NULL ,\"COUNT\" INTEGER NOT NULL );");
        // Only TITLE and the numeric columns are filled; AUTHOR, SUMMARY and TAG stay null, so the
        // upgrade must carry nullable columns over.
        old.execSQL("INSERT INTO drama_history (TIMESTAMP, PRIORITY, HEIGHT, TITLE, DURATION, COUNT)"
                + " VALUES (2001, 0, 1280, '古城旧事', 95, 3)");
        // Setting the version one below SCHEMA_VERSION marks the file as exactly one step old, so
        // initDatabase must take the upgrade path rather than create the schema.
        old.setVersion(AppDaoMaster.SCHEMA_VERSION - 1);
        // Closing releases this handle so the migrator can open the file itself.
        old.close();

        // The database step of the app's start upgrades it.
        DatabaseMigrator.getInstance().initDatabase(app);
        // The history rows come back through getAccountBindDao as ItemState entities. One row with
        // the same title and timestamp shows the data survived the upgrade rather than the table
        // being recreated empty.
        List<ItemState> history = DatabaseMigrator.getInstance().getDaoSession().getAccountBindDao().loadAll();
        assertEquals(1, history.size());
        assertEquals("古城旧事", history.get(0).getTitle());
        assertEquals(2001, history.get(0).getTimestamp());
    }
}
