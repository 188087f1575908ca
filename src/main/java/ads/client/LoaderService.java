package ads.client;

/**
 * Client service that ServiceLocator creates once and shares. It holds no state.
 */
public final class LoaderService {
}
