/*
 * Builds one session-scoped DAO for each of the three entity types from a shared map of DaoConfig
 * objects. Each DAO gets its own config copy and identity scope and is registered under its entity
 * class. clear() resets the three identity scopes together.
 */
package com.draderix.jap.database.greenDao.db;

import com.draderix.jap.bean.BasePickPhotoBean;
import com.draderix.jap.bean.BaseTextBean;
import com.draderix.jap.bean.BaseTextCollectBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig basePickPhotoBeanDaoConfig;
    private final DaoConfig baseTextBeanDaoConfig;
    private final DaoConfig baseTextCollectBeanDaoConfig;

    private final BasePickPhotoBeanDao basePickPhotoBeanDao;
    private final BaseTextBeanDao baseTextBeanDao;
    private final BaseTextCollectBeanDao baseTextCollectBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each DAO class, or get returns null and clone throws.
        // Cloning keeps the identity scope set up next private to this session rather than
        // attached to the shared map entry.
        basePickPhotoBeanDaoConfig = daoConfigMap.get(BasePickPhotoBeanDao.class).clone();
        basePickPhotoBeanDaoConfig.initIdentityScope(type);

        baseTextBeanDaoConfig = daoConfigMap.get(BaseTextBeanDao.class).clone();
        baseTextBeanDaoConfig.initIdentityScope(type);

        baseTextCollectBeanDaoConfig = daoConfigMap.get(BaseTextCollectBeanDao.class).clone();
        baseTextCollectBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs have identity scopes, and each receives this
        // session.
        basePickPhotoBeanDao = new BasePickPhotoBeanDao(basePickPhotoBeanDaoConfig, this);
        baseTextBeanDao = new BaseTextBeanDao(baseTextBeanDaoConfig, this);
        baseTextCollectBeanDao = new BaseTextCollectBeanDao(baseTextCollectBeanDaoConfig, this);

        // Registering by entity class lets the inherited generic session methods find the right
        // DAO for a given entity.
        registerDao(BasePickPhotoBean.class, basePickPhotoBeanDao);
        registerDao(BaseTextBean.class, baseTextBeanDao);
        registerDao(BaseTextCollectBean.class, baseTextCollectBeanDao);
    }
    
    public void clear() {
        // Empties the cached entities of all three scopes, so later loads build their objects from
        // the database again.
        basePickPhotoBeanDaoConfig.clearIdentityScope();
        baseTextBeanDaoConfig.clearIdentityScope();
        baseTextCollectBeanDaoConfig.clearIdentityScope();
    }

    public BasePickPhotoBeanDao getBasePickPhotoBeanDao() {
        return basePickPhotoBeanDao;
    }

    public BaseTextBeanDao getBaseTextBeanDao() {
        return baseTextBeanDao;
    }

    public BaseTextCollectBeanDao getBaseTextCollectBeanDao() {
        return baseTextCollectBeanDao;
    }

}
