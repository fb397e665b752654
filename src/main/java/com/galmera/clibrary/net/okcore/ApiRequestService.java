/*
 * INSTANCES is built once, at class initialisation, and its construction creates all six
 * connectors. Each getter returns that same connector object, so every caller shares its state.
 */
package com.galmera.clibrary.net.okcore;

import com.galmera.clibrary.model.connector.BubbleConnector;
import com.galmera.clibrary.model.connector.CashApi;
import com.galmera.clibrary.model.connector.RewardApi;
import com.galmera.clibrary.model.connector.RewardedConnector;
import com.galmera.clibrary.model.connector.SignConnector;
import com.galmera.clibrary.model.connector.UserConnector;

/**
 * Holds the backend connectors; one shared instance.
 */
public final class ApiRequestService {

    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final ApiRequestService INSTANCES = new ApiRequestService();

    /**
     * The connector fields are final and set at construction, so no getter can return a different
     * object later.
     */
    private final UserConnector userConnector = new UserConnector();
    private final RewardedConnector rewardedConnector = new RewardedConnector();
    private final RewardApi goldsConnector = new RewardApi();
    private final SignConnector signConnector = new SignConnector();
    private final CashApi cashConnector = new CashApi();
    private final BubbleConnector bubbleConnector = new BubbleConnector();

    private ApiRequestService() {
    }

    public UserConnector getUserConnector() {
        return userConnector;
    }

    public RewardedConnector getRewardedConnector() {
        return rewardedConnector;
    }

    public RewardApi getGoldsConnector() {
        return goldsConnector;
    }

    public SignConnector getSignConnector() {
        return signConnector;
    }

    public CashApi getCashConnector() {
        return cashConnector;
    }

    public BubbleConnector getBubbleConnector() {
        return bubbleConnector;
    }
}
