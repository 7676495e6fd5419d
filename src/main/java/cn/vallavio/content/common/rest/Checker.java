/*
 * Collects validation errors through a fluent chain: each check appends a message to result when
 * it fails and returns this. result() then joins the messages into one string, or gives null when
 * every check passed. Each check first calls hasResult and returns at once if a message is already
 * stored, so a chain usually reports only its first failure. Checks take either a key read from
 * the JSONObject given to the constructor or an explicit value. The key-reading checks need that
 * constructor, because the no-argument one leaves data null.
 */
package cn.vallavio.content.common.rest;

import cn.vallavio.content.common.utils.StringUtils;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Checker {

    /**
     * Exclusive upper bound for isAmount: exactly 100000000.00 fails.
     */
    public static final BigDecimal MAX_AMOUNT = new BigDecimal("100000000.00");

    /**
     * Optional plus sign with digits, then 1, a digit from 3 to 9 and nine more digits;
     * Pattern.matches needs the whole string to match.
     */
    public static String mobile = "(\\+\\d+)?1[3-9]\\d{9}$";
    public static String fixPhone = "(?:(\\(\\+?86\\))(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)|(?:(86-?)?(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)";
    /**
     * Major part 1 to 99 with no leading zero, then one or two dot parts of 0 to 99: 1.2.3 passes,
     * while 1 and 1.02 fail.
     */
    public static String version = "^([1-9]\\d|[1-9])(\\.([1-9]\\d|\\d)){1,2}$";

    private JSONObject data;
    /**
     * Messages in the order the checks failed; this usually holds one, since later checks skip
     * once it is non-empty, but containsMultiple can add several.
     */
    private List<String> result = new ArrayList<>();

    public Checker(JSONObject data){
        this.data = data;
    }

    /**
     * Leaves data null, so only the checks that take an explicit value can be used.
     */
    public Checker(){}

    // 比较时已有错误返回结果，则不执行比较操作
    public boolean hasResult(){
        return !result.isEmpty();
    }

    // 检查包含在data中的字段的值，若不存在或为空字符串则记录错误信息
    public Checker notBlank(String k){
        if(hasResult())
            return this;
        // getString gives null for a missing key, which is reported the same as a blank value;
        // whitespace-only values count as blank.
        String v = data.getString(k);
        if(v==null || v.trim().equals(""))
            result.add(k + "不能为空");
        return this;
    }

    public Checker notBlankDataTip(String k,String tip){
        if(hasResult())
            return this;
        // Same blank test as notBlank(String), but records the caller's tip instead of a built
        // message.
        String v = data.getString(k);
        if(v==null || v.trim().equals(""))
            result.add(tip);
        return this;
    }

    public Checker notBlank(String key, String value) {
        if(hasResult())
            return this;
        if(value==null || value.trim().equals(""))
            result.add(key + "不能为空");

        return this;
    }

    public Checker notBlankTip(String tip, String value) {
        if(hasResult())
            return this;
        if(value==null || value.trim().equals(""))
            result.add(tip);

        return this;
    }

    public Checker notEmptyTip(String tip, Collection col) {
        if(hasResult())
            return this;
        if(col==null || col.isEmpty())
            result.add(tip);

        return this;
    }

    public Checker notNull(String key,Object value){
        if(hasResult())
            return this;
        // Only null fails; an empty string passes here.
        if(value == null)
            result.add(key + "不能为空");
        return this;
    }

    public Checker notNullTip(String msg,Object value){
        if(hasResult())
            return this;
        if(value == null)
            result.add(msg);
        return this;
    }

    public Checker greaterThan(String k, int limit){
        if(hasResult())
            return this;
        // A missing key reads as 0, so with limit 0 it fails.
        int v = data.getIntValue(k);
        if(v <= limit)
            result.add(k + "必须大于" + limit);
        return this;
    }

    public Checker greaterThan(String key, int value, int limit){
        if(hasResult())
            return this;
        if(value <= limit)
            result.add(key + "必须大于" + limit);
        return this;
    }

    public Checker greaterThan(String k, long limit){
        if(hasResult())
            return this;
        long v = data.getLongValue(k);
        if(v <= limit)
            result.add(k + "必须大于" + limit);
        return this;
    }

    public Checker greaterThan(String k, BigDecimal limit){
        if(hasResult())
            return this;
        BigDecimal v = data.getBigDecimal(k);
        // A missing value fails, and so does equality, e.g. 5 against limit 5.
        if(v == null || v.compareTo(limit) <= 0)
            result.add(k + "必须大于" + limit);
        return this;
    }

    public Checker greaterThan(String k, BigDecimal value, BigDecimal limit){
        if(hasResult())
            return this;
        // value must be non-null here, since compareTo is called on it directly.
        if(value.compareTo(limit) <= 0)
            result.add(k + "必须大于" + limit);
        return this;
    }

    public Checker greaterThan(String key, long value, long limit){
        if(hasResult())
            return this;
        if(value <= limit)
            result.add(key + "必须大于" + limit);
        return this;
    }

    public Checker greaterThanTip(String tip,long value,long limit){
        if(hasResult())
            return this;
        if(value <= limit)
            result.add(tip);
        return this;
    }

    public Checker greaterThanTip(String tip, BigDecimal value, BigDecimal limit){
        if(hasResult())
            return this;
        // A null value fails, as in the key-reading BigDecimal greaterThan.
        if(value ==null || value.compareTo(limit) <= 0)
            result.add(tip);
        return this;
    }

    public Checker greaterThanTip(String tip,String key,long limit){
        if(hasResult())
            return this;
        // Reads the key as an int and widens it to long for the comparison with limit.
        if(data.getIntValue(key) <= limit)
            result.add(tip);
        return this;
    }


    public Checker greaterThan(String k, double limit){
        if(hasResult())
            return this;
        double v = data.getDoubleValue(k);
        if(v <= limit)
            result.add(k + "必须大于" + limit);
        return this;
    }

    public Checker greaterThanTip(String msg, String k, double limit){
        if(hasResult())
            return this;
        double v = data.getDoubleValue(k);
        if(v <= limit)
            result.add(msg);
        return this;
    }

    public Checker greaterThanOrEqual(String k, double limit){
        if(hasResult())
            return this;
        double v = data.getDoubleValue(k);
        // Equal values pass here, unlike in greaterThan.
        if(v < limit)
            result.add(k + "必须大于等于" + limit);
        return this;
    }

    public Checker greaterThanOrEqual(String tip, BigDecimal value, BigDecimal limit){
        if(hasResult())
            return this;
        // Compares as doubles, so both arguments must be non-null; the tip becomes the prefix of
        // the built message.
        if(value.doubleValue()< limit.doubleValue()){
            result.add(tip + "必须大于等于" + limit);
        }
        return this;
    }


    public Checker greaterThan(String key, double value, double limit){
        if(hasResult())
            return this;
        if(value <= limit)
            result.add(key + "必须大于" + limit);
        return this;
    }

    public Checker lessThan(String k, int limit){
        if(hasResult())
            return this;
        int v = data.getIntValue(k);
        // Fails only when v exceeds limit, so v equal to limit passes.
        if(v > limit)
            result.add(k + "必须小于" + limit);
        return this;
    }

    public Checker lessThan(String key, int value, int limit){
        if(hasResult())
            return this;
        // This overload also fails on equality: 500 with limit 500 is rejected.
        if(value >= limit)
            result.add(key + "必须小于" + limit);
        return this;
    }

    public Checker lessThan(String k, long limit){
        if(hasResult())
            return this;
        long v = data.getLongValue(k);
        if(v > limit)
            result.add(k + "必须小于" + limit);
        return this;
    }

    public Checker lessThan(String key, long value, long limit){
        if(hasResult())
            return this;
        if(value > limit)
            result.add(key + "必须小于" + limit);
        return this;
    }

    public Checker lessThan(String k, double limit){
        if(hasResult())
            return this;
        double v = data.getDoubleValue(k);
        if(v > limit)
            result.add(k + "必须小于" + limit);
        return this;
    }

    public Checker lessThan(String key, double value, double limit){
        if(hasResult())
            return this;
        if(value > limit)
            result.add(key + "必须小于" + limit);
        return this;
    }

    public Checker lessEqualThan(String key, BigDecimal value, BigDecimal limit){
        if(hasResult())
            return this;
        // Equal values pass; a value above limit fails, and both must be non-null.
        if(value.compareTo(limit) > 0)
            result.add(key + "必须小于等于" + limit);
        return this;
    }

    public Checker lessEqualThanTip(String tip,long value,long limit){
        if(hasResult())
            return this;
        if(value > limit)
            result.add(tip);
        return this;
    }

    public Checker between(String key, double value, int min, int max){
        if(hasResult())
            return this;
        // Both ends are inclusive: with min 1 and max 10, the values 1 and 10 pass and 10.5 fails.
        if(! (min <= value && value <= max))
            result.add(key + "必须在区间内:" + min + " - " + max);
        return this;
    }

    public Checker between(String key, BigDecimal value, BigDecimal min, BigDecimal max){
        if(hasResult())
            return this;
        // compareTo ignores scale, so 1.0 and 1.00 both equal a bound of 1 and pass.
        if(min.compareTo(value)>0 || max.compareTo(value)<0)
            result.add(key + "必须在区间内:" + min.toString() + " - " + max.toString());
        return this;
    }

    // 获取比较结果
    public String result(){
        // Null, not an empty string, signals that every check passed.
        if(result.isEmpty())
            return null;
        if(result.size()==1)
            return result.get(0);
        // Several messages are joined with a comma and a space: a and b become "a, b, ", and
        // cutting the last two characters gives "a, b".
        StringBuilder sb = new StringBuilder();
        for(String s : result){
            sb.append(s).append(", ");
        }
        int len = sb.length();
        sb.delete(len-2, len);
        return sb.toString();
    }

    public Checker pageParamCheck(int pageNo, int pageSize){
        if(hasResult())
            return this;
        // Both values must lie between 1 and 499, because the strict checks against 0 and 500
        // reject 0 and 500.
        greaterThan("pageNo",pageNo,0)
                .greaterThan("pageSize",pageSize,0)
                .lessThan("pageNo",pageNo,500)
                .lessThan("pageSize",pageSize,500)
                .result();
        return this;
    }

    public Checker pageNoCheck(int pageSize) {
        if(hasResult())
            return this;
        // Same range rule as pageParamCheck, applied to pageSize alone.
        greaterThan("pageSize",pageSize,0)
                .lessThan("pageSize",pageSize,500)
                .result();
        return this;
    }


    public Checker mobile(String mobile) {
        if(hasResult())
            return this;
        // The whole string must match, and mobile must be non-null.
        if(!Pattern.matches(Checker.mobile, mobile))
            result.add("手机号格式异常");
        return this;
    }

    public Checker version(String version) {
        if(hasResult())
            return this;
        if(!Pattern.matches(Checker.version, version))
            result.add("版本号格式异常");
        return this;
    }

    public Checker postCode(String val) {
        if(hasResult())
            return this;
        // Exactly six digits, leading zero allowed.
        if(!Pattern.matches("[0-9]\\d{5}", val))
            result.add("邮编格式异常");
        return this;
    }

    public Checker contains(String key, String val, List<String> list) {
        if(hasResult())
            return this;
        // Uses equals, so case and surrounding spaces must match exactly.
        if(!list.contains(val))
            result.add(key + "参数必须为其中之一：" + list.toString());
        return this;
    }

    public Checker contains(String key, int val, List<Integer> list) {
        if(hasResult())
            return this;
        // val is boxed to Integer, so List.contains compares by equals.
        if(!list.contains(val))
            result.add(key + "参数必须为其中之一：" + list.toString());
        return this;
    }

    public Checker containsTip(String key, int val, List<Integer> list, String tip) {
        if(hasResult())
            return this;
        if(!list.contains(val))
            result.add(tip);
        return this;
    }

    public Checker containsMultiple(String key, String val, List<Integer> list) {
        if(hasResult())
            return this;
        // notBlank records its message for a null or blank val; the split loop runs only when
        // StringUtils.isNotBlank accepts val.
        notBlank(key,val);
        if(StringUtils.isNotBlank(val)){
            // Each comma-separated element must parse as an int found in list. Against [1,2,3],
            // "1,2" passes, and "1,5" adds one message and stops. "1,x" adds the not-a-number
            // message and keeps going, so every unparsable element adds its own message. An
            // element with spaces, such as " 2", does not parse.
            String[] split = val.split(",");
            for(int i=0;i<split.length;i++){
                try {
                   if(!list.contains(Integer.parseInt(split[i]))){
                       result.add(key + "参数中所有元素必须为其中之一：" + list.toString());
                       break;
                   }
                }catch (Exception e){
                    result.add(key + "参数中所有元素必须为数字");
                }
            }
        }
        return this;
    }


    /**
     * Integer part with no leading zeros, or a single 0, then an optional dot with at most two
     * digits.
     */
    private static Pattern amountPattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");

    /**
     * 检查金额数值
     * @param key
     * @param val
     * @return
     */
    public Checker isAmount(String key, BigDecimal val) {
        if (hasResult()) {
            return this;
        }
        // Null fails. Values from 0 up to but not including MAX_AMOUNT must also show at most two
        // decimals in toString form: 12.50 passes and 12.345 fails. Negatives fail.
        if (val == null) {
            result.add(key + "无效金额");
        }
        else if ( val.compareTo(BigDecimal.ZERO) >= 0 && val.compareTo(MAX_AMOUNT) < 0 ) {
            Matcher match = amountPattern.matcher(val.toString());
            if(!match.matches()) {
                result.add(key + "无效金额");
            }
        }
        else {
            result.add(key + "无效金额");
        }
        return this;
    }

    /**
     * 字符串长度校验
     *
     * 当value不为空，检查最大长度
     *
     * @param tip   校验返回信息
     * @param value 要检查的字符串数据
     * @param length 字符串最大长度
     * @return
     */
    public Checker maxLength(String tip, String value, int length) {
        if(hasResult())
            return this;

        // Null passes; length is measured after trimming, so surrounding spaces do not count.
        if ( value != null && value.trim().length() > length) {
            result.add(tip);
        }

        return this;
    }

}
