/*
 * Single provider class for every application binding. The id chooses what get constructs, and
 * dependencies are fetched back through the ApplicationComponent's provider fields. Ids 1 to 4
 * form a chain: SessionManager (4) needs StoreRepository (1) and FileHelper (2), and FileHelper
 * needs FileLockManager (3).
 */
package app.di;

import app.session.SessionManager;
import app.storage.FileHelper;
import app.storage.FileLockManager;
import app.storage.StoreRepository;

import app.api.ApiClient;
import app.network.ApiProvider;

import ir.velbezo.app.SCabApp;

public final class SwitchingProvider implements S5.b_2 {

    public final ApplicationComponent component;

    public final int id;

    public SwitchingProvider(ApplicationComponent applicationComponent, int i) {
        this.component = applicationComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        ApplicationComponent applicationComponent = this.component;
        switch (this.id) {
            case 0:
                // Hands this provider itself to the new BaseEncoding.
                return new BaseEncoding(this);
            case 1:
                // The application object comes from the context module's field s. A null value
                // fails with the standard message for a non-nullable provider.
                SCabApp application = (SCabApp) applicationComponent.applicationContextModule.s;
                if (application != null) {
                    return new StoreRepository(application);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 2:
                FileLockManager fileLockManager = (FileLockManager) applicationComponent.fileLockManagerProvider.get();
                SCabApp application2 = (SCabApp) applicationComponent.applicationContextModule.s;
                if (application2 != null) {
                    return new FileHelper(fileLockManager, application2);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 3:
                return new FileLockManager();
            case 4:
                return new SessionManager((StoreRepository) applicationComponent.storeRepositoryProvider.get(), (FileHelper) applicationComponent.fileHelperProvider.get());
            case 5:
                // Id 5 depends on id 6: the api provider's result is cast to a ktor HttpClient and
                // passed to ApiClient along with 19.
                io.ktor.client.HttpClient httpClient = (io.ktor.client.HttpClient) applicationComponent.api.get();
                X7.h_2.e(httpClient, "httpClient");
                return new ApiClient(19, httpClient);
            case 6:
                return ApiProvider.getInstance();
            default:
                // Any id outside 0 to 6 throws an AssertionError carrying the id.
                throw new AssertionError(this.id);
        }
    }
}
