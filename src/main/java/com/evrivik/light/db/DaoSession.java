/*
 * Builds and holds one greenDAO DAO for each of twelve entity types over a single SQLiteDatabase.
 * The constructor takes each DAO's config from the map, clones it and gives the clone an identity
 * scope of the requested type. It then constructs each DAO with that clone and this session and
 * registers the DAO under its entity class. clear() empties all twelve identity scopes, and the
 * getters hand out the DAOs built in the constructor.
 */
package com.evrivik.light.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are the per-session clones; the identity scopes that clear() empties live in these
     * objects, and the DAOs below were built with them.
     */
    private final DaoConfig appSettingDaoConfig;
    private final DaoConfig notificationRecordDaoConfig;
    private final DaoConfig smartCategoryDaoConfig;
    private final DaoConfig ruleInfoDaoConfig;
    private final DaoConfig webViewUrlInfoDaoConfig;
    private final DaoConfig biDataDaoConfig;
    private final DaoConfig sceneDaoConfig;
    private final DaoConfig cardDaoConfig;
    private final DaoConfig cardFieldDaoConfig;
    private final DaoConfig sceneSettingDaoConfig;
    private final DaoConfig floatNotificationThemeDaoConfig;
    private final DaoConfig biFilterDaoConfig;

    private final AppSettingDao appSettingDao;
    private final NotificationRecordDao notificationRecordDao;
    private final SmartCategoryDao smartCategoryDao;
    private final RuleInfoDao ruleInfoDao;
    private final WebViewUrlInfoDao webViewUrlInfoDao;
    private final BIDataDao biDataDao;
    private final SceneDao sceneDao;
    private final CardDao cardDao;
    private final CardFieldDao cardFieldDao;
    private final SceneSettingDao sceneSettingDao;
    private final FloatNotificationThemeDao floatNotificationThemeDao;
    private final BIFilterDao biFilterDao;

    /**
     * The map must contain an entry for each of the twelve DAO classes used below; a missing entry
     * makes get return null and the clone call throw NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Each config is cloned before its identity scope is set up, and the DAO later receives
        // the clone, so the scope set here belongs to this session's config object rather than to
        // the map's entry.
        appSettingDaoConfig = daoConfigMap.get(AppSettingDao.class).clone();
        appSettingDaoConfig.initIdentityScope(type);

        notificationRecordDaoConfig = daoConfigMap.get(NotificationRecordDao.class).clone();
        notificationRecordDaoConfig.initIdentityScope(type);

        smartCategoryDaoConfig = daoConfigMap.get(SmartCategoryDao.class).clone();
        smartCategoryDaoConfig.initIdentityScope(type);

        ruleInfoDaoConfig = daoConfigMap.get(RuleInfoDao.class).clone();
        ruleInfoDaoConfig.initIdentityScope(type);

        webViewUrlInfoDaoConfig = daoConfigMap.get(WebViewUrlInfoDao.class).clone();
        webViewUrlInfoDaoConfig.initIdentityScope(type);

        biDataDaoConfig = daoConfigMap.get(BIDataDao.class).clone();
        biDataDaoConfig.initIdentityScope(type);

        sceneDaoConfig = daoConfigMap.get(SceneDao.class).clone();
        sceneDaoConfig.initIdentityScope(type);

        cardDaoConfig = daoConfigMap.get(CardDao.class).clone();
        cardDaoConfig.initIdentityScope(type);

        cardFieldDaoConfig = daoConfigMap.get(CardFieldDao.class).clone();
        cardFieldDaoConfig.initIdentityScope(type);

        sceneSettingDaoConfig = daoConfigMap.get(SceneSettingDao.class).clone();
        sceneSettingDaoConfig.initIdentityScope(type);

        floatNotificationThemeDaoConfig = daoConfigMap.get(FloatNotificationThemeDao.class).clone();
        floatNotificationThemeDaoConfig.initIdentityScope(type);

        biFilterDaoConfig = daoConfigMap.get(BIFilterDao.class).clone();
        biFilterDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope, because each DAO is
        // handed its config here.
        appSettingDao = new AppSettingDao(appSettingDaoConfig, this);
        notificationRecordDao = new NotificationRecordDao(notificationRecordDaoConfig, this);
        smartCategoryDao = new SmartCategoryDao(smartCategoryDaoConfig, this);
        ruleInfoDao = new RuleInfoDao(ruleInfoDaoConfig, this);
        webViewUrlInfoDao = new WebViewUrlInfoDao(webViewUrlInfoDaoConfig, this);
        biDataDao = new BIDataDao(biDataDaoConfig, this);
        sceneDao = new SceneDao(sceneDaoConfig, this);
        cardDao = new CardDao(cardDaoConfig, this);
        cardFieldDao = new CardFieldDao(cardFieldDaoConfig, this);
        sceneSettingDao = new SceneSettingDao(sceneSettingDaoConfig, this);
        floatNotificationThemeDao = new FloatNotificationThemeDao(floatNotificationThemeDaoConfig, this);
        biFilterDao = new BIFilterDao(biFilterDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base session's entity-level calls
        // such as insert or load can find the right table for these twelve classes.
        registerDao(AppSetting.class, appSettingDao);
        registerDao(NotificationRecord.class, notificationRecordDao);
        registerDao(SmartCategory.class, smartCategoryDao);
        registerDao(RuleInfo.class, ruleInfoDao);
        registerDao(WebViewUrlInfo.class, webViewUrlInfoDao);
        registerDao(BIData.class, biDataDao);
        registerDao(Scene.class, sceneDao);
        registerDao(Card.class, cardDao);
        registerDao(CardField.class, cardFieldDao);
        registerDao(SceneSetting.class, sceneSettingDao);
        registerDao(FloatNotificationTheme.class, floatNotificationThemeDao);
        registerDao(BIFilter.class, biFilterDao);
    }
    
    /**
     * Drops every cached entity in all twelve scopes, so later loads build objects from the
     * database rows instead of returning ones loaded before; the rows themselves are not touched.
     */
    public void clear() {
        appSettingDaoConfig.getIdentityScope().clear();
        notificationRecordDaoConfig.getIdentityScope().clear();
        smartCategoryDaoConfig.getIdentityScope().clear();
        ruleInfoDaoConfig.getIdentityScope().clear();
        webViewUrlInfoDaoConfig.getIdentityScope().clear();
        biDataDaoConfig.getIdentityScope().clear();
        sceneDaoConfig.getIdentityScope().clear();
        cardDaoConfig.getIdentityScope().clear();
        cardFieldDaoConfig.getIdentityScope().clear();
        sceneSettingDaoConfig.getIdentityScope().clear();
        floatNotificationThemeDaoConfig.getIdentityScope().clear();
        biFilterDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same DAO instance on every call for the life of this session, since
     * the fields are final and set once in the constructor.
     */
    public AppSettingDao getAppSettingDao() {
        return appSettingDao;
    }

    public NotificationRecordDao getNotificationRecordDao() {
        return notificationRecordDao;
    }

    public SmartCategoryDao getSmartCategoryDao() {
        return smartCategoryDao;
    }

    public RuleInfoDao getRuleInfoDao() {
        return ruleInfoDao;
    }

    public WebViewUrlInfoDao getWebViewUrlInfoDao() {
        return webViewUrlInfoDao;
    }

    public BIDataDao getBIDataDao() {
        return biDataDao;
    }

    public SceneDao getSceneDao() {
        return sceneDao;
    }

    public CardDao getCardDao() {
        return cardDao;
    }

    public CardFieldDao getCardFieldDao() {
        return cardFieldDao;
    }

    public SceneSettingDao getSceneSettingDao() {
        return sceneSettingDao;
    }

    public FloatNotificationThemeDao getFloatNotificationThemeDao() {
        return floatNotificationThemeDao;
    }

    public BIFilterDao getBIFilterDao() {
        return biFilterDao;
    }

}
