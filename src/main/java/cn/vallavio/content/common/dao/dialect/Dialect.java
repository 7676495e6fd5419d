/*
 * Declares how SQL is adapted to a database: numeric type codes for MySQL and Oracle, plus paging,
 * count-query and delimiter builders.
 */
package cn.vallavio.content.common.dao.dialect;

public interface Dialect {

    public final static int MYSQL = 1;
    public final static int ORACLE = 2;

    public String buildPage(String sql, int pageNo, int pageSize);

    public String getCountSql(String sql);

    public String getSqlFlag();

    public String getDelimited();

    public int getDatabaseName();
}
