/*
 * Translates between the Chinese labels shown to users and the code strings or integers stored
 * with records, with one static method per table and direction. Every method clears one of three
 * shared static maps, refills it and returns that same object. A returned map therefore stays
 * valid only until the next call that uses the same map, so callers must read or copy it first.
 * Most tables use labelMap; the vehicle-type, completion-status and business-type tables use
 * intCodes; and carTypeFromCode alone uses carTypeByCode. The vehicle-type and energy tables
 * switch content on the stored specDispatch preference, the rental table on the stored userCity,
 * and collectKeys lists a returned table's keys in the order they were put.
 */
package app.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * @Description:公用映射表
 **/

public class CodeTables {

    // 以下映射表为共享的静态对象，每次调用都会先清空再重新填充
    public static LinkedHashMap<Object, Integer> intCodes = new LinkedHashMap<>();

    /**
     * Holds only the code-to-name vehicle type table built by carTypeFromCode. No other method
     * writes it, so that result survives calls to the labelMap and intCodes methods, but a second
     * carTypeFromCode call clears and refills it.
     */
    public static LinkedHashMap<String,String> carTypeByCode = new LinkedHashMap<>();

    /**
     * Shared target of most label/code methods: each of them clears it, refills it and returns
     * this same instance. If a caller keeps the result of one method and then calls another, the
     * first reference now shows the second table. Because it is a LinkedHashMap, iteration follows
     * the order of the put calls, and a caller iterating the returned HashMap sees that order.
     */
    public static LinkedHashMap<String, String> labelMap = new LinkedHashMap<>();
    /**
     * Result list reused by collectKeys. Each call clears it, so a list obtained earlier changes
     * its contents on the next collectKeys call.
     */
    public static ArrayList<String> keyList = new ArrayList<>();
    /**
     * @Description 公车颜色
     *
     **/
    public static HashMap carColorToCode() {
        // Codes skip 6, 8 and 10, so the nine colours map to 1, 2, 3, 4, 5, 7, 9, 11 and 12.
        // carColorFromCode holds the same pairs reversed.
        labelMap.clear();
        labelMap.put("黑色", "1");
        labelMap.put("灰色", "2");
        labelMap.put("蓝色", "3");
        labelMap.put("白色", "4");
        labelMap.put("红色", "5");
        labelMap.put("绿色", "7");
        labelMap.put("迷彩", "9");
        labelMap.put("黄色", "11");
        labelMap.put("其它", "12");
        return labelMap;
    }

    /**
     * @Description 公车颜色
     *
     **/
    public static HashMap carColorFromCode() {
        // Inverse of carColorToCode. A code with no colour, such as "6", is absent, so get on the
        // returned map yields null.
        labelMap.clear();
        labelMap.put("1", "黑色");
        labelMap.put("2", "灰色");
        labelMap.put("3", "蓝色");
        labelMap.put("4", "白色");
        labelMap.put("5", "红色");
        labelMap.put("7", "绿色");
        labelMap.put("9", "迷彩");
        labelMap.put("11", "黄色");
        labelMap.put("12", "其它");
        return labelMap;
    }

    /**
     * @Description 环保阶段
     *
     **/
    public static HashMap nationalStandardFromCode() {
        // Numbering here runs from 0 for 国ⅥB to 6 for 国Ⅰ, which differs from emissionStageToCode
        // and emissionStageFromCode. For example, "2" is 国Ⅴ here but 国Ⅳ there, so a value coded
        // with one set does not decode correctly with the other.
        labelMap.clear();

        labelMap.put("0", "国ⅥB");
        labelMap.put("1", "国ⅥA");
        labelMap.put("2", "国Ⅴ");
        labelMap.put("3", "国Ⅳ");
        labelMap.put("4", "国Ⅲ");
        labelMap.put("5", "国Ⅱ");
        labelMap.put("6", "国Ⅰ");
        return labelMap;
    }

    public static HashMap fuelCompanyToCode() {
        // Codes 0 to 2; fuelCompanyFromCode holds the same pairs reversed.
        labelMap.clear();
        labelMap.put("中国石油", "0");
        labelMap.put("中国石化", "1");

        labelMap.put("其它", "2");
        return labelMap;
    }
    public static HashMap fuelCompanyFromCode() {
        labelMap.clear();
        labelMap.put("0", "中国石油");
        labelMap.put("1", "中国石化");
        labelMap.put("2", "其它");
        return labelMap;
    }
    /**
     * 租赁方式
     */
    public static HashMap rentModeToCode() {
        // Holds only the two codes that rentalTypeToCode also starts with, and unlike that method
        // it does not depend on the stored city.
        labelMap.clear();
        labelMap.put("按天租", "1");
        labelMap.put("按月租", "2");
        return labelMap;
    }
    /**
     * 用车类型
     */
    public static HashMap rentalTypeToCode() {
        labelMap.clear();
        labelMap.put("按天租", "1");
        labelMap.put("按月租", "2");
        // When the stored userCity text contains the substring "1399", code 3 means 短租 and there
        // is no hourly or mileage entry. Otherwise code 3 means 按里程租 and 按小时租 gets 0. The key
        // order is then either 按天租, 按月租, 短租 or 按天租, 按月租, 按小时租, 按里程租.
        if(PreferenceUtils.getValue("userCity","").toString().contains("1399")){
            labelMap.put("短租", "3");
        }else{
            labelMap.put("按小时租", "0");
            labelMap.put("按里程租", "3");
        }

        return labelMap;
    }
    /**
     * 汽车登记说明
     */
    public static HashMap vehicleUsageFromCode() {
        // Codes 1 to 11 are consecutive. vehicleUsageToCode holds the same pairs reversed, so
        // decoding a code and then encoding its label gives the code back.
        labelMap.clear();
        labelMap.put("1", "实物保障");
        labelMap.put("2", "机要通信");
        labelMap.put("3", "应急保障");
        labelMap.put("4", "离退休干部");
        labelMap.put("5", "接待调研");
        labelMap.put("6", "行政执法");
        labelMap.put("7", "执法执勤");
        labelMap.put("8", "特种专业技术");
        labelMap.put("9", "生产经营");
        labelMap.put("10", "业务保障");
        labelMap.put("11", "其它");

        return labelMap;
    }
    /**
     * 汽车登记说明
     */
    public static HashMap vehicleUsageToCode() {
        labelMap.clear();
        labelMap.put("实物保障", "1");
        labelMap.put("机要通信", "2");
        labelMap.put("应急保障", "3");
        labelMap.put("离退休干部", "4");
        labelMap.put("接待调研", "5");
        labelMap.put("行政执法", "6");
        labelMap.put("执法执勤", "7");
        labelMap.put("特种专业技术", "8");
        labelMap.put("生产经营", "9");
        labelMap.put("业务保障", "10");
        labelMap.put("其它", "11");

        return labelMap;
    }


    /**
     * @Description 根据车辆名称查询对应的code
     **/
    public static int lookupCode(String carName) {
        // Rebuilds the whole vehicle type table in intCodes on each call and then reads one entry.
        // Calling it therefore also replaces any map returned earlier by carTypeToCode,
        // completionStatusToCode or businessTypeToCode.
        intCodes.clear();
        // The stored value is cast straight to int, which in Java means a cast to Integer followed
        // by unboxing, so the preference has to hold an Integer. Any value other than 1 selects
        // the second table.
        int sepcDispatch = (int) PreferenceUtils.getValue("specDispatch", 0);
        // Mode 1 names codes 4 and 5 中巴车 and 大客车 and has no code 10. The other mode uses 中型客车 and
        // 大型客车 and adds 小型客车 as 10, so 小型客车 is found only outside mode 1.
        if (sepcDispatch == 1) {
            intCodes.put("小轿车", 1);
            intCodes.put("越野车", 2);
            intCodes.put("商务车", 3);
            intCodes.put("中巴车", 4);
            intCodes.put("大客车", 5);
            intCodes.put("皮卡车", 6);
            intCodes.put("货车", 7);
            intCodes.put("面包车", 8);
            intCodes.put("其它", 9);
            intCodes.put("特种车", 11);
        } else {
            intCodes.put("小轿车", 1);
            intCodes.put("越野车", 2);
            intCodes.put("商务车", 3);
            intCodes.put("中型客车", 4);
            intCodes.put("大型客车", 5);
            intCodes.put("皮卡车", 6);
            intCodes.put("货车", 7);
            intCodes.put("面包车", 8);
            intCodes.put("其它", 9);
            intCodes.put("小型客车", 10);
            intCodes.put("特种车", 11);
        }
        // intCodes.get returns null for a name missing from the current table, and unboxing that
        // null to the int return type throws NullPointerException. Callers must therefore pass a
        // name from the table of the active mode.
        return intCodes.get(carName);

    }
    /**
     * 车辆类别
     */
    public static HashMap carTypeToCode() {
        // Holds the same name-to-code pairs as lookupCode for the same specDispatch value but
        // returns the whole map. Its values are Integer, not String as in the labelMap tables.
        intCodes.clear();
        int sepcDispatch = (int) PreferenceUtils.getValue("specDispatch", 0);
        if (sepcDispatch == 1) {
            intCodes.put("小轿车", 1);
            intCodes.put("越野车", 2);
            intCodes.put("商务车", 3);
            intCodes.put("中巴车", 4);
            intCodes.put("大客车", 5);
            intCodes.put("皮卡车", 6);
            intCodes.put("货车", 7);
            intCodes.put("面包车", 8);
            intCodes.put("其它", 9);
            intCodes.put("特种车", 11);
        } else {
            intCodes.put("小轿车", 1);
            intCodes.put("越野车", 2);
            intCodes.put("商务车", 3);
            intCodes.put("中型客车", 4);
            intCodes.put("大型客车", 5);
            intCodes.put("皮卡车", 6);
            intCodes.put("货车", 7);
            intCodes.put("面包车", 8);
            intCodes.put("其它", 9);
            intCodes.put("小型客车", 10);
            intCodes.put("特种车", 11);
        }
        return intCodes;
    }
    /**
     * 车辆类别
     */
    public static HashMap carTypeFromCode() {
        // Reverse of carTypeToCode with the codes as strings. It is written to carTypeByCode, so
        // the result is not overwritten by the intCodes or labelMap methods.
        carTypeByCode.clear();
        int sepcDispatch = (int) PreferenceUtils.getValue("specDispatch", 0);
        if (sepcDispatch == 1) {
            carTypeByCode.put("1", "小轿车");
            carTypeByCode.put("2", "越野车");
            carTypeByCode.put("3", "商务车");
            carTypeByCode.put("4", "中巴车");
            carTypeByCode.put("5", "大客车");
            carTypeByCode.put("6", "皮卡车");
            carTypeByCode.put("7", "货车");
            carTypeByCode.put("8", "面包车");
            carTypeByCode.put("9", "其它");
            carTypeByCode.put("11", "特种车");
        } else {
            carTypeByCode.put("1", "小轿车");
            carTypeByCode.put("2", "越野车");
            carTypeByCode.put("3", "商务车");
            carTypeByCode.put("4", "中型客车");
            carTypeByCode.put("5", "大型客车");
            carTypeByCode.put("6", "皮卡车");
            carTypeByCode.put("7", "货车");
            carTypeByCode.put("8", "面包车");
            carTypeByCode.put("9", "其它");
            carTypeByCode.put("10", "小型客车");
            carTypeByCode.put("11", "特种车");
        }
        return carTypeByCode;
    }

    /**
     * 配置完善状态
     */
    public static HashMap completionStatusToCode() {
        // Integer codes 0 to 2 with 全部 first. This table shares intCodes with lookupCode and the
        // vehicle-type table, so calling it replaces their last result.
        intCodes.clear();
        intCodes.put("全部", 0);
        intCodes.put("未完善", 1);
        intCodes.put("已完善", 2);
        return intCodes;
    }
    /**
     * 业务类别
     */
    public static HashMap businessTypeToCode() {
        // Insertion order puts 保养 (3) before 保险 (2), so iterating the returned map yields codes 0,
        // 1, 3, 2 rather than ascending order.
        intCodes.clear();
        intCodes.put("加油", 0);
        intCodes.put("维修", 1);
        intCodes.put("保养", 3);
        intCodes.put("保险", 2);

        return intCodes;
    }
    /**
     * 能源种类
     */
    public static HashMap energyTypeToCode() {
        labelMap.clear();
        int sepcDispatch = (int) PreferenceUtils.getValue("specDispatch", 0);
        // Mode 1 labels codes 2 and 5 as 纯电动 and 插电混合, the other mode as 插电式 and 混合动力.
        // energyTypeFromCode decodes with the set of the current mode.
        if (sepcDispatch == 1) {
            // Codes 0, 1, 3, 4 and 6 carry the same labels in both modes. Only the labels for 2
            // and 5 change, so a stored code stays the same when the mode changes.
            labelMap.put("汽油", "0");
            labelMap.put("柴油", "1");
            labelMap.put("纯电动", "2");
            labelMap.put("氢燃料", "3");
            labelMap.put("天然气", "4");
            labelMap.put("插电混合", "5");
            labelMap.put("油电混合", "6");
        } else {
            labelMap.put("汽油", "0");
            labelMap.put("柴油", "1");
            labelMap.put("插电式", "2");
            labelMap.put("氢燃料", "3");
            labelMap.put("天然气", "4");
            labelMap.put("混合动力", "5");
            labelMap.put("油电混合", "6");
        }
        return labelMap;
    }
    /**
     * 能源种类
     */
    public static HashMap energyTypeFromCode() {
        // In specDispatch mode 1, codes 2 and 5 decode to the mode 1 labels of energyTypeToCode.
        labelMap.clear();
        labelMap.put("0", "汽油");
        labelMap.put("1", "柴油");
        labelMap.put("2", "插电式");
        labelMap.put("3", "氢燃料");
        labelMap.put("4", "天然气");
        labelMap.put("5", "混合动力");
        labelMap.put("6", "油电混合");
        // Putting an existing key into a LinkedHashMap replaces only its value and keeps its
        // place. In mode 1 the key order is therefore still 0 to 6, while 2 and 5 read 纯电动 and
        // 插电混合.
        if ((int) PreferenceUtils.getValue("specDispatch", 0) == 1) {
            labelMap.put("2", "纯电动");
            labelMap.put("5", "插电混合");
        }
        return labelMap;
    }
    /**
     * 国产进口
     */
    public static HashMap manufactureOriginFromCode() {
        // 0 is 进口 and 1 is 国产; manufactureOriginToCode holds the same pairs reversed.
        labelMap.clear();
        labelMap.put("0", "进口");
        labelMap.put("1", "国产");
        return labelMap;
    }

    public static HashMap manufactureOriginToCode() {
        labelMap.clear();
        labelMap.put("进口", "0");
        labelMap.put("国产", "1");
        return labelMap;
    }
    /**
     * businessTypeToCode codes 维修 as 1 and 保养 as 3, but this table codes them as 0 and 1, so codes
     * from the two tables are not interchangeable.
     */
    public static HashMap repairTypeToCode() {
        labelMap.clear();
        labelMap.put("维修", "0");
        labelMap.put("保养", "1");
        return labelMap;
    }

    public static HashMap serviceModeToCode() {
        labelMap.clear();
        labelMap.put("上门", "0");
        labelMap.put("到店", "1");
        return labelMap;
    }

    /**
     * @Description 派车模式
     *
     **/
    public static HashMap dispatchModeToCode() {
        // 0 is 编制内派车 and 1 is 编制外派车; dispatchModeFromCode holds the same pairs reversed.
        labelMap.clear();
        labelMap.put("编制内派车", "0");
        labelMap.put("编制外派车", "1");
        return labelMap;
    }
    public static HashMap dispatchModeFromCode() {
        labelMap.clear();
        labelMap.put("0", "编制内派车");
        labelMap.put("1", "编制外派车");
        return labelMap;
    }

    /**
     * @Description 车牌颜色
     */
    public static HashMap plateColorToCode() {
        // Uses single-character colour labels with their own numbering, unlike the full names in
        // carColorToCode. For example, 白 is 3 here while 白色 is 4 there.
        labelMap.clear();
        labelMap.put("蓝", "0");
        labelMap.put("黄", "1");
        labelMap.put("黑", "2");
        labelMap.put("白", "3");
        labelMap.put("绿", "4");
        return labelMap;
    }

    public static HashMap plateColorFromCode() {
        labelMap.clear();
        labelMap.put("0", "蓝");
        labelMap.put("1", "黄");
        labelMap.put("2", "黑");
        labelMap.put("3", "白");
        labelMap.put("4", "绿");
        return labelMap;
    }

    /**
     * @Description 人员职务
     **/
    public static HashMap positionLevelToCode() {
        // Iteration order follows rank rather than code: 副省级 comes first although its code is 7,
        // and 股级及以下 comes last with 8. Codes 1 to 6 run from 正厅级 down to 副科级.
        labelMap.clear();
        labelMap.put("副省级", "7");
        labelMap.put("正厅级", "1");
        labelMap.put("副厅级", "2");
        labelMap.put("正处级", "3");
        labelMap.put("副处级", "4");
        labelMap.put("正科级", "5");
        labelMap.put("副科级", "6");
        labelMap.put("股级及以下", "8");
        return labelMap;
    }

    /**
     * @Description 人员职务（编码→名称）
     **/
    public static HashMap positionLevelFromCode() {
        // Holds the same pairs as positionLevelToCode reversed, in the same rank order.
        labelMap.clear();
        labelMap.put("7", "副省级");
        labelMap.put("1", "正厅级");
        labelMap.put("2", "副厅级");
        labelMap.put("3", "正处级");
        labelMap.put("4", "副处级");
        labelMap.put("5", "正科级");
        labelMap.put("6", "副科级");
        labelMap.put("8", "股级及以下");
        return labelMap;
    }

    /**
     * @Description 单位性质
     **/


    public static HashMap unitNatureToCode() {
        // 其它 uses 999 instead of the next number 6, so the codes of this table are not
        // consecutive.
        labelMap.clear();
        labelMap.put("党政机关", "1");
        labelMap.put("参公", "2");
        labelMap.put("社团", "3");
        labelMap.put("国有企业", "4");
        labelMap.put("事业单位", "5");
        labelMap.put("其它", "999");
        return labelMap;
    }

    /**
     * @Description 单位性质
     **/


    public static HashMap unitNatureFromCode() {
        labelMap.clear();
        labelMap.put("1", "党政机关");
        labelMap.put("2", "参公");
        labelMap.put("3", "社团");
        labelMap.put("4", "国有企业");
        labelMap.put("5", "事业单位");
        labelMap.put("999", "其它");
        return labelMap;
    }

    /**
     * 环保阶段
     */
    public static HashMap emissionStageToCode() {
        // Here 国Ⅴ to 国Ⅰ take 1 to 5, 国ⅥA and 国ⅥB take 6 and 7, and 其它 takes 8. This numbering
        // differs from that of nationalStandardFromCode.
        labelMap.clear();
        labelMap.put("国Ⅴ", "1");
        labelMap.put("国Ⅳ", "2");
        labelMap.put("国Ⅲ", "3");
        labelMap.put("国Ⅱ", "4");
        labelMap.put("国Ⅰ", "5");
        labelMap.put("国ⅥA", "6");
        labelMap.put("国ⅥB", "7");
        labelMap.put("其它", "8");
        return labelMap;
    }

    /**
     * 环保阶段
     */
    public static HashMap emissionStageFromCode() {
        labelMap.clear();
        labelMap.put("1", "国Ⅴ");
        labelMap.put("2", "国Ⅳ");
        labelMap.put("3", "国Ⅲ");
        labelMap.put("4", "国Ⅱ");
        labelMap.put("5", "国Ⅰ");
        labelMap.put("6", "国ⅥA");
        labelMap.put("7", "国ⅥB");
        labelMap.put("8", "其它");
        return labelMap;
    }

    /**
     * 运营标识
     */
    public static HashMap operatingFlagFromCode() {
        labelMap.clear();
        labelMap.put("0", "非营运");
        labelMap.put("1", "营运");
        return labelMap;
    }

    /**
     * 非营运 is 0 and 营运 is 1, as in operatingFlagFromCode reversed.
     */
    public static HashMap operatingFlagToCode() {
        labelMap.clear();
        labelMap.put("非营运", "0");
        labelMap.put("营运", "1");
        return labelMap;
    }
    /**
     * 资金来源
     */
    public static HashMap fundSourceFromCode() {
        // 财政拨款 is inserted first although its code is 2, so iteration shows it ahead of 自筹资金,
        // whose code is 1.
        labelMap.clear();
        labelMap.put("2", "财政拨款");
        labelMap.put("1", "自筹资金");
        labelMap.put("3", "专项资金");
        labelMap.put("4", "奖励");
        labelMap.put("5", "其它");
        return labelMap;
    }
    public static HashMap fundSourceToCode() {
        labelMap.clear();
        labelMap.put("财政拨款", "2");
        labelMap.put("自筹资金", "1");
        labelMap.put("专项资金", "3");
        labelMap.put("奖励", "4");
        labelMap.put("其它", "5");
        return labelMap;
    }

    /**
     * 车辆来源
     */
    public static HashMap vehicleSourceFromCode() {
        // 划转 has code 4 and comes after 其它 (3), so in this table 其它 is not the last code.
        labelMap.clear();
        labelMap.put("0", "购买");
        labelMap.put("1", "调拨");
        labelMap.put("2", "租赁");
        labelMap.put("3", "其它");
        labelMap.put("4", "划转");
        return labelMap;
    }

    public static HashMap vehicleSourceToCode() {
        labelMap.clear();
        labelMap.put("购买", "0");
        labelMap.put("调拨", "1");
        labelMap.put("租赁", "2");
        labelMap.put("其它", "3");
        labelMap.put("划转", "4");
        return labelMap;
    }

    /**
     * 标识状态
     */
    public static HashMap markedStatusFromCode() {
        // 0 pairs with the 未 label and 1 with the 已 label, the same scheme the entered and
        // installed status tables use.
        labelMap.clear();
        labelMap.put("0", "未标识");
        labelMap.put("1", "已标识");
        return labelMap;
    }

    public static HashMap markedStatusToCode() {
        labelMap.clear();
        labelMap.put("未标识", "0");
        labelMap.put("已标识", "1");
        return labelMap;
    }

    /**
     * 录入状态
     */
    public static HashMap enteredStatusFromCode() {
        labelMap.clear();
        labelMap.put("0", "未录入");
        labelMap.put("1", "已录入");
        return labelMap;
    }

    public static HashMap enteredStatusToCode() {
        labelMap.clear();
        labelMap.put("未录入", "0");
        labelMap.put("已录入", "1");
        return labelMap;
    }

    /**
     * 安装状态
     */
    public static HashMap installedStatusFromCode() {
        labelMap.clear();
        labelMap.put("0", "未安装");
        labelMap.put("1", "已安装");
        return labelMap;
    }

    public static HashMap installedStatusToCode() {
        labelMap.clear();
        labelMap.put("未安装", "0");
        labelMap.put("已安装", "1");
        return labelMap;
    }

    /**
     * 是否涉密
     * @return 0不涉密，1涉密
     */
    public static HashMap secretLevelFromCode(){
        labelMap.clear();

        labelMap.put("0", "不涉密");
        labelMap.put("1", "涉密");
        return labelMap;
    }
    public static HashMap secretLevelToCode(){
        labelMap.clear();
        labelMap.put("不涉密", "0");
        labelMap.put("涉密", "1");
        return labelMap;
    }
    
    /**
     * 是否
     * @return 0否，1是
     */
    public static HashMap yesNoFromCode(){
        // yesNoFromCode, booleanFromCode, confirmFromCode and whetherFromCode build identical
        // tables (0 否, 1 是), and the matching ToCode methods build identical reverses. Each still
        // clears and refills labelMap, so calling any of them replaces the last labelMap result.
        labelMap.clear();
        labelMap.put("0", "否");
        labelMap.put("1", "是");
        return labelMap;
    }
    public static HashMap yesNoToCode(){
        labelMap.clear();
        labelMap.put("否", "0");
        labelMap.put("是", "1");
        return labelMap;
    }
    public static HashMap booleanFromCode(){
        labelMap.clear();
        labelMap.put("0", "否");
        labelMap.put("1", "是");
        return labelMap;
    }
    public static HashMap booleanToCode(){
        labelMap.clear();
        labelMap.put("否", "0");
        labelMap.put("是", "1");
        return labelMap;
    }
    /**
     * 性别
     */
    public static HashMap genderFromCode(){
        // 0 is 女 and 1 is 男; genderToCode holds the same pairs reversed.
        labelMap.clear();
        labelMap.put("0", "女");
        labelMap.put("1", "男");
        return labelMap;
    }
    public static HashMap genderToCode(){
        labelMap.clear();
        labelMap.put("女", "0");
        labelMap.put("男", "1");
        return labelMap;
    }
    /**
     * 良好/不良
     * @return . 0良好，1不良
     */
    public static HashMap conditionFromCode(){
        labelMap.clear();
        labelMap.put("0", "良好");
        labelMap.put("1", "不良");
        return labelMap;
    }
    public static HashMap conditionToCode(){
        labelMap.clear();
        labelMap.put("良好", "0");
        labelMap.put("不良", "1");
        return labelMap;
    }
    /**
     * 是否
     * @return 是否
     */
    public static HashMap confirmFromCode(){
        labelMap.clear();
        labelMap.put("0", "否");
        labelMap.put("1", "是");
        return labelMap;
    }
    /**
     * 是否
     */
    public static HashMap confirmToCode() {
        labelMap.clear();
        labelMap.put("否", "0");
        labelMap.put("是", "1");
        return labelMap;
    }
    /**
     * 驾驶员编制状态
     */
    public static HashMap staffingFromCode() {
        // Here 1 is 在编 and 0 is 编外, inserted in that order, so iteration starts with code 1.
        labelMap.clear();
        labelMap.put("1", "在编");
        labelMap.put("0", "编外");
        return labelMap;
    }
    /**
     * 驾驶员编制状态
     */
    public static HashMap staffingToCode() {
        labelMap.clear();
        labelMap.put("在编", "1");
        labelMap.put("编外", "0");
        return labelMap;
    }
    /**
     * 驾驶员状态
     */
    public static HashMap driverStatusFromCode() {
        // Code 6 (已选中) decodes here, but driverStatusToCode stops at 出车 (5), so a label list built
        // from the ToCode table offers only codes 0 to 5.
        labelMap.clear();
        labelMap.put("0", "正常");
        labelMap.put("1", "病假");
        labelMap.put("2", "事假");
        labelMap.put("3", "值班");
        labelMap.put("4", "其它");
        labelMap.put("5", "出车");
        labelMap.put("6", "已选中");
        return labelMap;
    }
    /**
     * 驾驶员状态
     */
    public static HashMap driverStatusToCode() {
        labelMap.clear();
        labelMap.put("正常", "0");
        labelMap.put("病假", "1");
        labelMap.put("事假", "2");
        labelMap.put("值班", "3");
        labelMap.put("其它", "4");
        labelMap.put("出车", "5");
        return labelMap;
    }
    /**
     *
     * @Description 驾龄类型
     *
     **/
    public static HashMap drivingYearsToCode() {
        // The codes 1, 3, 5 and 10 are not consecutive, so a code cannot be derived from a label's
        // position in the key order.
        labelMap.clear();
        labelMap.put("一年及以上", "1");
        labelMap.put("三年及以上", "3");
        labelMap.put("五年及以上", "5");
        labelMap.put("十年及以上", "10");
        return labelMap;
    }
    /**
     *
     * @Description 星级
     *
     **/
    public static HashMap starRatingToCode() {
        // Codes 0 to 5 follow insertion order, so a label's index in collectKeys output equals its
        // code; for example, 三星 is at index 3 with code "3".
        labelMap.clear();
        labelMap.put("不足一星", "0");
        labelMap.put("一星", "1");
        labelMap.put("二星", "2");
        labelMap.put("三星", "3");
        labelMap.put("四星", "4");
        labelMap.put("五星", "5");
        return labelMap;
    }
    public static HashMap licenseClassFromCode() {
        // Sixteen classes are coded 0 to 15 in insertion order, so a label's index in the key
        // order of licenseClassToCode equals its numeric code; for example, C1 is at index 5 with
        // code "5".
        labelMap.clear();
        labelMap.put("0", "A1");
        labelMap.put("1", "A2");
        labelMap.put("2", "A3");
        labelMap.put("3", "B1");
        labelMap.put("4", "B2");
        labelMap.put("5", "C1");
        labelMap.put("6", "C2");
        labelMap.put("7", "C3");
        labelMap.put("8", "C4");
        labelMap.put("9", "C5");
        labelMap.put("10", "D");
        labelMap.put("11", "E");
        labelMap.put("12", "F");
        labelMap.put("13", "M");
        labelMap.put("14", "N");
        labelMap.put("15", "p");
        return labelMap;
    }
    public static HashMap licenseClassToCode() {
        labelMap.clear();
        labelMap.put("A1", "0");
        labelMap.put("A2", "1");
        labelMap.put("A3", "2");
        labelMap.put("B1", "3");
        labelMap.put("B2", "4");
        labelMap.put("C1", "5");
        labelMap.put("C2", "6");
        labelMap.put("C3", "7");
        labelMap.put("C4", "8");
        labelMap.put("C5", "9");
        labelMap.put("D", "10");
        labelMap.put("E", "11");
        labelMap.put("F", "12");
        labelMap.put("M", "13");
        labelMap.put("N", "14");
        labelMap.put("p", "15");
        return labelMap;
    }

    /**
     * 政治面貌
     */
    public static HashMap politicalStatusFromCode() {
        // 群众 has code 0 but is inserted last, so iteration runs through codes 1, 2, 3, 0.
        labelMap.clear();
        labelMap.put("1", "中共党员");
        labelMap.put("2", "共青团员");
        labelMap.put("3", "民主党派");
        labelMap.put("0", "群众");
        return labelMap;
    }

    public static HashMap politicalStatusToCode() {
        labelMap.clear();
        labelMap.put("中共党员", "1");
        labelMap.put("共青团员", "2");
        labelMap.put("民主党派", "3");
        labelMap.put("群众", "0");
        return labelMap;
    }

    /**
     * 地区
     */
    public static HashMap regionToCode() {
        // 省直机关 is inserted first, so it heads the key order, although its code is larger than
        // those of the eleven entries after it.
        labelMap.clear();
        labelMap.put("省直机关", "131200");
        labelMap.put("石家庄", "130100");
        labelMap.put("唐山市 ", "130200");
        labelMap.put("秦皇岛", "130300");
        labelMap.put("邯郸市", "130400");
        labelMap.put("邢台市", "130500");
        labelMap.put("保定市", "130600");
        labelMap.put("张家口", "130700");
        labelMap.put("承德市", "130800");
        labelMap.put("沧州市", "130900");
        labelMap.put("廊坊市", "131000");
        labelMap.put("衡水市", "131100");
        labelMap.put("定州市", "139001");
        labelMap.put("辛集市", "139002");
        labelMap.put("雄安新区", "139999");

        return labelMap;
    }

    /**
     * 报废标识
     */
    public static HashMap disposalTypeToCode() {
        // The codes skip 4 and run 1, 2, 3, 5, 6, 7; disposalTypeFromCode decodes the same six
        // codes.
        labelMap.clear();
        labelMap.put("报废", "1");
        labelMap.put("拍卖", "2");
        labelMap.put("调拨 ", "3");
        labelMap.put("捐赠", "5");
        labelMap.put("核销", "6");
        labelMap.put("其它", "7");
        return labelMap;
    }

    public static HashMap disposalTypeFromCode() {
        labelMap.clear();
        labelMap.put("1", "报废");
        labelMap.put("2", "拍卖");
        labelMap.put("3", "调拨");
        labelMap.put("5", "捐赠");
        labelMap.put("6", "核销");
        labelMap.put("7", "其它");
        return labelMap;
    }
    /**
     * 收款方式
     */
    public static HashMap paymentMethodToCode() {
        // Codes 0 to 5 in insertion order, with 其它 last as 5.
        labelMap.clear();
        labelMap.put("银行转账", "0");
        labelMap.put("现金", "1");
        labelMap.put("微信", "2");
        labelMap.put("支付宝", "3");
        labelMap.put("卡/券", "4");
        labelMap.put("其它", "5");
        return labelMap;
    }
    /**
     * The four methods after this one each return a subset of these three entries with the same
     * codes: 1 and 3, 1 and 2, only 1, and only 2.
     */
    public static HashMap allDispatchManageTypes() {
        labelMap.clear();
        labelMap.put("自有派车管理", "1");
        labelMap.put("统管车辆派车管理", "2");
        labelMap.put("编外车辆派车", "3");
        return labelMap;
    }
    public static HashMap ownAndExternalDispatchTypes() {
        labelMap.clear();
        labelMap.put("自有派车管理", "1");
        labelMap.put("编外车辆派车", "3");
        return labelMap;
    }
    public static HashMap ownAndUnifiedDispatchTypes() {
        labelMap.clear();
        labelMap.put("自有派车管理", "1");
        labelMap.put("统管车辆派车管理", "2");
        return labelMap;
    }
    public static HashMap ownDispatchTypes() {
        labelMap.clear();
        labelMap.put("自有派车管理", "1");
        return labelMap;
    }
    public static HashMap unifiedDispatchTypes() {
        labelMap.clear();
        labelMap.put("统管车辆派车管理", "2");
        return labelMap;
    }                  
    
    /**
     * 流程状态
     */
    public static HashMap processStatusToCode() {
        // Codes 1 to 6; approvalStatusToCode holds only the first three of these pairs, with the
        // same codes.
        labelMap.clear();
        labelMap.put("审核中", "1");
        labelMap.put("已通过", "2");
        labelMap.put("已驳回", "3");
        labelMap.put("已撤销", "4");
        labelMap.put("待入库", "5");
        labelMap.put("已完成", "6");
        return labelMap;
    }
    /**
     * 派车类别
     */
    public static HashMap dispatchScopeToCode() {
        // Uses the same codes 0 to 3 as dispatchAreaToCode but longer labels for 1 and 2; for
        // example, code 1 is 省/市/县域内派车 here and 区域内 there.
        labelMap.clear();
        labelMap.put("全部", "0");
        labelMap.put("省/市/县域内派车", "1");
        labelMap.put("省/市/县域外派车", "2");
        labelMap.put("紧急派车", "3");
        return labelMap;
    }
    public static HashMap dispatchAreaToCode() {
        labelMap.clear();
        labelMap.put("全部", "0");
        labelMap.put("区域内", "1");
        labelMap.put("区域外", "2");
        labelMap.put("紧急派车", "3");
        return labelMap;
    }

    /**
     * 流程状态
     */
    public static HashMap approvalStatusToCode() {
        labelMap.clear();
        labelMap.put("审核中", "1");
        labelMap.put("已通过", "2");
        labelMap.put("已驳回", "3");
        return labelMap;
    }
    /**
     * Codes 1 to 4; institutionCategoryFromCode holds the same pairs reversed.
     */
    public static HashMap institutionCategoryToCode() {
        labelMap.clear();
        labelMap.put("承担行政职能类", "1");
        labelMap.put("公益一类", "2");
        labelMap.put("公益二类", "3");
        labelMap.put("暂未明确类别", "4");
        return labelMap;
    }
    public static HashMap institutionCategoryFromCode() {
        labelMap.clear();
        labelMap.put("1", "承担行政职能类");
        labelMap.put("2", "公益一类");
        labelMap.put("3", "公益二类");
        labelMap.put("4", "暂未明确类别");
        return labelMap;
    }

    /**
     * Codes 1 to 6, with 其它 as 6.
     */
    public static HashMap industryCategoryToCode() {
        labelMap.clear();
        labelMap.put("教育类", "1");
        labelMap.put("科技类", "2");
        labelMap.put("文化类", "3");
        labelMap.put("卫生类", "4");
        labelMap.put("体育类", "5");
        labelMap.put("其它", "6");

        return labelMap;
    }
    public static HashMap industryCategoryFromCode() {
        labelMap.clear();
        labelMap.put("1", "教育类");
        labelMap.put("2", "科技类");
        labelMap.put("3", "文化类");
        labelMap.put("4", "卫生类");
        labelMap.put("5", "体育类");
        labelMap.put("6", "其它");
        labelMap.put("全额拨款", "1");
        labelMap.put("差额补贴", "2");
        return labelMap;
    }
    /**
     * 运行经费形式
     */
    public static HashMap fundingFormToCode() {
        // Codes 1 to 3; fundingFormFromCode holds the same pairs reversed.
        labelMap.clear();
        labelMap.put("全额拨款", "1");
        labelMap.put("差额补贴", "2");
        labelMap.put("经费自理", "3");
        return labelMap;
    }
    public static HashMap fundingFormFromCode() {
        labelMap.clear();
        labelMap.put("1", "全额拨款");
        labelMap.put("2", "差额补贴");
        labelMap.put("3", "经费自理");
        return labelMap;
    }
    /**
     * 是否
     */
    public static HashMap whetherToCode(){
        labelMap.clear();
        labelMap.put("否", "0");
        labelMap.put("是", "1");
        return labelMap;
    }
    /**
     * 是否
     */
    public static HashMap whetherFromCode(){
        labelMap.clear();
        labelMap.put("0", "否");
        labelMap.put("1", "是");
        return labelMap;
    }

    /**
     * Walks the key set of the given map, logs each key, appends it to the shared keyList and
     * returns that list, ignoring the values. For the LinkedHashMap results of this class the list
     * keeps their insertion order; for example, collectKeys(plateColorToCode()) gives [蓝, 黄, 黑, 白,
     * 绿]. An empty map gives an empty list.
     */
    public static ArrayList<String> collectKeys(HashMap<String,String> keys){
        keyList.clear();
        Iterator<String> it = keys.keySet().iterator();
        while (it.hasNext()){
            // Calling toString on a String key returns the same text, but a null key in the map
            // would throw NullPointerException at this call.
            String key = it.next().toString();
            LogUtil.log("key"+key);
            keyList.add(key);
        }
        return keyList;
    }
}
