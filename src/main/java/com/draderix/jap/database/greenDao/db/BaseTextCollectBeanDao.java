/*
 * Maps BaseTextCollectBean objects to rows of the BASE_TEXT_COLLECT_BEAN SQLite table for
 * greenDAO's AbstractDao, which calls these hooks when it writes, reads and keys entities. The
 * eight Properties fix one column order that createTable, the bind methods and the cursor readers
 * all share: ordinal n is cursor column offset+n and statement parameter n+1. Writes bind entity
 * fields onto a reused statement, and reads either build a new bean or refill an existing one from
 * a cursor row. The id is the row key and stays null until the database assigns it on insert.
 */
package com.draderix.jap.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.draderix.jap.bean.BaseTextCollectBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BaseTextCollectBeanDao extends AbstractDao<BaseTextCollectBean, Long> {

public static final String TABLENAME = "BASE_TEXT_COLLECT_BEAN";

/**
 * Properties of entity BaseTextCollectBean.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public static class Properties {
    /**
     * The true flag marks the primary key, whose column is named _id rather than ID; these
     * ordinals must stay in step with createTable, the bind indices and the cursor offsets below.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property DescLanguageOne = new Property(1, String.class, "descLanguageOne", false, "DESC_LANGUAGE_ONE");
    public final static Property DescLanguageTwo = new Property(2, String.class, "descLanguageTwo", false, "DESC_LANGUAGE_TWO");
    public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
    public final static Property Path = new Property(4, String.class, "path", false, "PATH");
    public final static Property TypeOne = new Property(5, String.class, "typeOne", false, "TYPE_ONE");
    public final static Property TypeTwo = new Property(6, String.class, "typeTwo", false, "TYPE_TWO");
    /**
     * Time is a primitive long, so it is never null; it maps to the NOT NULL TIME column and is
     * bound and read without null checks.
     */
    public final static Property Time = new Property(7, long.class, "time", false, "TIME");
}


public BaseTextCollectBeanDao(DaoConfig config) {
    super(config);
}
    
/**
 * This is the constructor DaoSession uses, passing itself as the owning session.
 */
public BaseTextCollectBeanDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
}

/** Creates the underlying database table. */
public static void createTable(Database db, boolean ifNotExists) {
    // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
    // against an existing table does nothing instead of failing.
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    db.execSQL("CREATE TABLE " + constraint + "\"BASE_TEXT_COLLECT_BEAN\" (" + //
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"DESC_LANGUAGE_ONE\" TEXT," + // 1: descLanguageOne
            "\"DESC_LANGUAGE_TWO\" TEXT," + // 2: descLanguageTwo
            "\"TITLE\" TEXT," + // 3: title
            "\"PATH\" TEXT," + // 4: path
            "\"TYPE_ONE\" TEXT," + // 5: typeOne
            "\"TYPE_TWO\" TEXT," + // 6: typeTwo
            "\"TIME\" INTEGER NOT NULL );"); // 7: time
}

/** Drops the underlying database table. */
public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_TEXT_COLLECT_BEAN\"";
    db.execSQL(sql);
}

@Override
protected final void bindValues(DatabaseStatement stmt, BaseTextCollectBean entity) {
    // Statements are reused across entities, so old bindings must be cleared first; a null field
    // is then left unbound and stored as NULL instead of keeping the previous entity's value.
    // Parameter indices are ordinal plus one, so title, ordinal 3, goes to parameter 4.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
        stmt.bindLong(1, id);
    }
 
    String descLanguageOne = entity.getDescLanguageOne();
    if (descLanguageOne != null) {
        stmt.bindString(2, descLanguageOne);
    }
 
    String descLanguageTwo = entity.getDescLanguageTwo();
    if (descLanguageTwo != null) {
        stmt.bindString(3, descLanguageTwo);
    }
 
    String title = entity.getTitle();
    if (title != null) {
        stmt.bindString(4, title);
    }
 
    String path = entity.getPath();
    if (path != null) {
        stmt.bindString(5, path);
    }
 
    String typeOne = entity.getTypeOne();
    if (typeOne != null) {
        stmt.bindString(6, typeOne);
    }
 
    String typeTwo = entity.getTypeTwo();
    if (typeTwo != null) {
        stmt.bindString(7, typeTwo);
    }
    // Time is bound unconditionally because the field is primitive and the column is NOT NULL.
    stmt.bindLong(8, entity.getTime());
}

@Override
protected final void bindValues(SQLiteStatement stmt, BaseTextCollectBean entity) {
    // This overload binds exactly as the DatabaseStatement one does, but for the Android
    // SQLiteStatement type, so the two must be changed together.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
        stmt.bindLong(1, id);
    }
 
    String descLanguageOne = entity.getDescLanguageOne();
    if (descLanguageOne != null) {
        stmt.bindString(2, descLanguageOne);
    }
 
    String descLanguageTwo = entity.getDescLanguageTwo();
    if (descLanguageTwo != null) {
        stmt.bindString(3, descLanguageTwo);
    }
 
    String title = entity.getTitle();
    if (title != null) {
        stmt.bindString(4, title);
    }
 
    String path = entity.getPath();
    if (path != null) {
        stmt.bindString(5, path);
    }
 
    String typeOne = entity.getTypeOne();
    if (typeOne != null) {
        stmt.bindString(6, typeOne);
    }
 
    String typeTwo = entity.getTypeTwo();
    if (typeTwo != null) {
        stmt.bindString(7, typeTwo);
    }
    stmt.bindLong(8, entity.getTime());
}

@Override
public Long readKey(Cursor cursor, int offset) {
    // offset is the cursor column where this entity's columns start; the key is read at offset+0
    // and comes back null for a NULL column.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
}    

@Override
public BaseTextCollectBean readEntity(Cursor cursor, int offset) {
    // Builds a new bean from one row; with offset 3, id is read from column 3 and time from column
    // 10. Every text column is null-checked, but time is not.
    BaseTextCollectBean entity = new BaseTextCollectBean( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // descLanguageOne
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // descLanguageTwo
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // path
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeOne
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // typeTwo
        cursor.getLong(offset + 7) // time
    );
    return entity;
}
     
@Override
public void readEntity(Cursor cursor, BaseTextCollectBean entity, int offset) {
    // Refills an existing bean in place, using the same column order and null handling as the
    // constructor-based readEntity.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setDescLanguageOne(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setDescLanguageTwo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    entity.setTypeOne(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    entity.setTypeTwo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    entity.setTime(cursor.getLong(offset + 7));
}
 
@Override
protected final Long updateKeyAfterInsert(BaseTextCollectBean entity, long rowId) {
    // Copies the SQLite row id into the entity after insert, so getKey and hasKey see it
    // afterwards.
    entity.setId(rowId);
    return rowId;
}
    
@Override
public Long getKey(BaseTextCollectBean entity) {
    if(entity != null) {
        return entity.getId();
    } else {
        return null;
    }
}

@Override 
public boolean hasKey(BaseTextCollectBean entity) {
    // True once the entity has an id, whether from a load or from updateKeyAfterInsert.
    return entity.getId() != null;
}

@Override
protected final boolean isEntityUpdateable() {
    // Reports to AbstractDao that entities of this type are updateable.
    return true;
}
    
}
