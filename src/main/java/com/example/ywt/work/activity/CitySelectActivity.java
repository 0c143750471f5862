/*
 * Runs a city picker screen: it parses a built-in JSON constant into letter groups of city names,
 * shows those groups in a ListView, and shows a fixed set of popular names in a four-column
 * RecyclerView grid. A letter side bar drives the list both ways: touching a letter calls
 * wordsChange, which scrolls to that letter's group, and scrolling the list calls onScroll, which
 * highlights the letter of the top visible group. The search box, list rows and grid cells each
 * get a listener class built with this activity, and those classes reach the activity's state
 * through the public static helpers. initView2 must first parse cityBeans and look up the views,
 * and only then build the list and grid, because both builders read those fields.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.CitySearchTextWatcher;
import app.ui.listener.CitySelectItemClickListener;
import app.ui.listener.CitySelectItemListener;
import app.listener.CityListAdapter;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.WordsNavigation;
import com.example.ywt.work.adapter.CityReMenAdapter;
import com.example.ywt.work.bean.CitySelectBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class CitySelectActivity extends ThemeActivity implements WordsNavigation.OnWordsChangeListener,
        AbsListView.OnScrollListener {

    /**
     * Title bar at the top of the screen; initView2 sets its back-and-title mode and its light
     * style.
     */
    public TitleBar titleBar;
    /**
     * Letter side bar; it sends touched letters to wordsChange and is told by onScroll which
     * letter to highlight.
     */
    public WordsNavigation wordsNav;
    /**
     * One row position here is one group index in cityBeans: both scroll methods pass a group's
     * index straight to the ListView as a row position.
     */
    public ListView cityListView;
    /**
     * Starts as an empty placeholder and is replaced in initView2 by the list parsed from
     * cityJson, so every later reader sees the parsed groups in the JSON's order.
     */
    public List<CitySelectBean.CityBean> cityBeans = new ArrayList<>();
    /**
     * Starts empty and changes only through setSelectedCity; nothing in this class reads it except
     * getSelectedCity.
     */
    public String selectedCity = "";

    /**
     * Search input; its text watcher is attached in initView2 after the list and grid are built.
     */
    public EditText searchEdit;

    /**
     * Grid of popular names filled by initHotCities.
     */
    public RecyclerView hotRecycler;
    /**
     * Adapter for the popular-names grid; initHotCities makes a new one on each call.
     */
    public CityReMenAdapter cityAdapter;
    /**
     * Source data for the whole list: an object whose "city" array holds groups with a "title"
     * letter and a "lists" array of names. Groups appear in alphabetical order and only for
     * letters that have names, so the array index of a group is not its letter's alphabet
     * position, and the scroll methods search by title rather than computing an index.
     */
    public String cityJson = "{\n" +
            "    \"city\": [\n" +
            "        {\n" +
            "            \"title\": \"A\",\n" +
            "            \"lists\": [\n" +
            "                \"阿坝\",\n" +
            "                \"阿拉善\",\n" +
            "                \"阿里\",\n" +
            "                \"安康\",\n" +
            "                \"安庆\",\n" +
            "                \"鞍山\",\n" +
            "                \"安顺\",\n" +
            "                \"安阳\",\n" +
            "                \"澳门\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"B\",\n" +
            "            \"lists\": [\n" +
            "                \"北京\",\n" +
            "                \"白银\",\n" +
            "                \"保定\",\n" +
            "                \"宝鸡\",\n" +
            "                \"保山\",\n" +
            "                \"包头\",\n" +
            "                \"巴中\",\n" +
            "                \"北海\",\n" +
            "                \"蚌埠\",\n" +
            "                \"本溪\",\n" +
            "                \"毕节\",\n" +
            "                \"滨州\",\n" +
            "                \"百色\",\n" +
            "                \"亳州\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"C\",\n" +
            "            \"lists\": [\n" +
            "                \"重庆\",\n" +
            "                \"成都\",\n" +
            "                \"长沙\",\n" +
            "                \"长春\",\n" +
            "                \"沧州\",\n" +
            "                \"常德\",\n" +
            "                \"昌都\",\n" +
            "                \"长治\",\n" +
            "                \"常州\",\n" +
            "                \"巢湖\",\n" +
            "                \"潮州\",\n" +
            "                \"承德\",\n" +
            "                \"郴州\",\n" +
            "                \"赤峰\",\n" +
            "                \"池州\",\n" +
            "                \"崇左\",\n" +
            "                \"楚雄\",\n" +
            "                \"滁州\",\n" +
            "                \"朝阳\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"D\",\n" +
            "            \"lists\": [\n" +
            "                \"大连\",\n" +
            "                \"东莞\",\n" +
            "                \"大理\",\n" +
            "                \"丹东\",\n" +
            "                \"大庆\",\n" +
            "                \"大同\",\n" +
            "                \"大兴安岭\",\n" +
            "                \"德宏\",\n" +
            "                \"德阳\",\n" +
            "                \"德州\",\n" +
            "                \"定西\",\n" +
            "                \"迪庆\",\n" +
            "                \"东营\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"E\",\n" +
            "            \"lists\": [\n" +
            "                \"鄂尔多斯\",\n" +
            "                \"恩施\",\n" +
            "                \"鄂州\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"F\",\n" +
            "            \"lists\": [\n" +
            "                \"福州\",\n" +
            "                \"防城港\",\n" +
            "                \"佛山\",\n" +
            "                \"抚顺\",\n" +
            "                \"抚州\",\n" +
            "                \"阜新\",\n" +
            "                \"阜阳\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"G\",\n" +
            "            \"lists\": [\n" +
            "                \"广州\",\n" +
            "                \"桂林\",\n" +
            "                \"贵阳\",\n" +
            "                \"甘南\",\n" +
            "                \"赣州\",\n" +
            "                \"甘孜\",\n" +
            "                \"广安\",\n" +
            "                \"广元\",\n" +
            "                \"贵港\",\n" +
            "                \"果洛\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"H\",\n" +
            "            \"lists\": [\n" +
            "                \"杭州\",\n" +
            "                \"哈尔滨\",\n" +
            "                \"合肥\",\n" +
            "                \"海口\",\n" +
            "                \"呼和浩特\",\n" +
            "                \"海北\",\n" +
            "                \"海东\",\n" +
            "                \"海南\",\n" +
            "                \"海西\",\n" +
            "                \"邯郸\",\n" +
            "                \"汉中\",\n" +
            "                \"鹤壁\",\n" +
            "                \"河池\",\n" +
            "                \"鹤岗\",\n" +
            "                \"黑河\",\n" +
            "                \"衡水\",\n" +
            "                \"衡阳\",\n" +
            "                \"河源\",\n" +
            "                \"贺州\",\n" +
            "                \"红河\",\n" +
            "                \"淮安\",\n" +
            "                \"淮北\",\n" +
            "                \"怀化\",\n" +
            "                \"淮南\",\n" +
            "                \"黄冈\",\n" +
            "                \"黄南\",\n" +
            "                \"黄山\",\n" +
            "                \"黄石\",\n" +
            "                \"惠州\",\n" +
            "                \"葫芦岛\",\n" +
            "                \"呼伦贝尔\",\n" +
            "                \"湖州\",\n" +
            "                \"菏泽\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"J\",\n" +
            "            \"lists\": [\n" +
            "                \"济南\",\n" +
            "                \"佳木斯\",\n" +
            "                \"吉安\",\n" +
            "                \"江门\",\n" +
            "                \"焦作\",\n" +
            "                \"嘉兴\",\n" +
            "                \"嘉峪关\",\n" +
            "                \"揭阳\",\n" +
            "                \"吉林\",\n" +
            "                \"金昌\",\n" +
            "                \"晋城\",\n" +
            "                \"景德镇\",\n" +
            "                \"荆门\",\n" +
            "                \"荆州\",\n" +
            "                \"金华\",\n" +
            "                \"济宁\",\n" +
            "                \"晋中\",\n" +
            "                \"锦州\",\n" +
            "                \"九江\",\n" +
            "                \"酒泉\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"K\",\n" +
            "            \"lists\": [\n" +
            "                \"昆明\",\n" +
            "                \"开封\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"L\",\n" +
            "            \"lists\": [\n" +
            "                \"兰州\",\n" +
            "                \"拉萨\",\n" +
            "                \"来宾\",\n" +
            "                \"莱芜\",\n" +
            "                \"廊坊\",\n" +
            "                \"乐山\",\n" +
            "                \"凉山\",\n" +
            "                \"连云港\",\n" +
            "                \"聊城\",\n" +
            "                \"辽阳\",\n" +
            "                \"辽源\",\n" +
            "                \"丽江\",\n" +
            "                \"临沧\",\n" +
            "                \"临汾\",\n" +
            "                \"临夏\",\n" +
            "                \"临沂\",\n" +
            "                \"林芝\",\n" +
            "                \"丽水\",\n" +
            "                \"六安\",\n" +
            "                \"六盘水\",\n" +
            "                \"柳州\",\n" +
            "                \"陇南\",\n" +
            "                \"龙岩\",\n" +
            "                \"娄底\",\n" +
            "                \"漯河\",\n" +
            "                \"洛阳\",\n" +
            "                \"泸州\",\n" +
            "                \"吕梁\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"M\",\n" +
            "            \"lists\": [\n" +
            "                \"马鞍山\",\n" +
            "                \"茂名\",\n" +
            "                \"眉山\",\n" +
            "                \"梅州\",\n" +
            "                \"绵阳\",\n" +
            "                \"牡丹江\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"N\",\n" +
            "            \"lists\": [\n" +
            "                \"南京\",\n" +
            "                \"南昌\",\n" +
            "                \"南宁\",\n" +
            "                \"宁波\",\n" +
            "                \"南充\",\n" +
            "                \"南平\",\n" +
            "                \"南通\",\n" +
            "                \"南阳\",\n" +
            "                \"那曲\",\n" +
            "                \"内江\",\n" +
            "                \"宁德\",\n" +
            "                \"怒江\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"P\",\n" +
            "            \"lists\": [\n" +
            "                \"盘锦\",\n" +
            "                \"攀枝花\",\n" +
            "                \"平顶山\",\n" +
            "                \"平凉\",\n" +
            "                \"萍乡\",\n" +
            "                \"莆田\",\n" +
            "                \"濮阳\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"Q\",\n" +
            "            \"lists\": [\n" +
            "                \"青岛\",\n" +
            "                \"黔东南\",\n" +
            "                \"黔南\",\n" +
            "                \"黔西南\",\n" +
            "                \"庆阳\",\n" +
            "                \"清远\",\n" +
            "                \"秦皇岛\",\n" +
            "                \"钦州\",\n" +
            "                \"齐齐哈尔\",\n" +
            "                \"泉州\",\n" +
            "                \"曲靖\",\n" +
            "                \"衢州\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"R\",\n" +
            "            \"lists\": [\n" +
            "                \"日喀则\",\n" +
            "                \"日照\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"S\",\n" +
            "            \"lists\": [\n" +
            "                \"上海\",\n" +
            "                \"深圳\",\n" +
            "                \"苏州\",\n" +
            "                \"沈阳\",\n" +
            "                \"石家庄\",\n" +
            "                \"三门峡\",\n" +
            "                \"三明\",\n" +
            "                \"三亚\",\n" +
            "                \"商洛\",\n" +
            "                \"商丘\",\n" +
            "                \"上饶\",\n" +
            "                \"山南\",\n" +
            "                \"汕头\",\n" +
            "                \"汕尾\",\n" +
            "                \"韶关\",\n" +
            "                \"绍兴\",\n" +
            "                \"邵阳\",\n" +
            "                \"十堰\",\n" +
            "                \"朔州\",\n" +
            "                \"四平\",\n" +
            "                \"绥化\",\n" +
            "                \"遂宁\",\n" +
            "                \"随州\",\n" +
            "                \"宿迁\",\n" +
            "                \"宿州\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"T\",\n" +
            "            \"lists\": [\n" +
            "                \"天津\",\n" +
            "                \"太原\",\n" +
            "                \"泰安\",\n" +
            "                \"泰州\",\n" +
            "                \"台州\",\n" +
            "                \"唐山\",\n" +
            "                \"天水\",\n" +
            "                \"铁岭\",\n" +
            "                \"铜川\",\n" +
            "                \"通化\",\n" +
            "                \"通辽\",\n" +
            "                \"铜陵\",\n" +
            "                \"铜仁\",\n" +
            "                \"台湾\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"W\",\n" +
            "            \"lists\": [\n" +
            "                \"武汉\",\n" +
            "                \"乌鲁木齐\",\n" +
            "                \"无锡\",\n" +
            "                \"威海\",\n" +
            "                \"潍坊\",\n" +
            "                \"文山\",\n" +
            "                \"温州\",\n" +
            "                \"乌海\",\n" +
            "                \"芜湖\",\n" +
            "                \"乌兰察布\",\n" +
            "                \"武威\",\n" +
            "                \"梧州\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"X\",\n" +
            "            \"lists\": [\n" +
            "                \"厦门\",\n" +
            "                \"西安\",\n" +
            "                \"西宁\",\n" +
            "                \"襄樊\",\n" +
            "                \"湘潭\",\n" +
            "                \"湘西\",\n" +
            "                \"咸宁\",\n" +
            "                \"咸阳\",\n" +
            "                \"孝感\",\n" +
            "                \"邢台\",\n" +
            "                \"新乡\",\n" +
            "                \"信阳\",\n" +
            "                \"新余\",\n" +
            "                \"忻州\",\n" +
            "                \"西双版纳\",\n" +
            "                \"宣城\",\n" +
            "                \"许昌\",\n" +
            "                \"徐州\",\n" +
            "                \"香港\",\n" +
            "                \"锡林郭勒\",\n" +
            "                \"兴安\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"Y\",\n" +
            "            \"lists\": [\n" +
            "                \"银川\",\n" +
            "                \"雅安\",\n" +
            "                \"延安\",\n" +
            "                \"延边\",\n" +
            "                \"盐城\",\n" +
            "                \"阳江\",\n" +
            "                \"阳泉\",\n" +
            "                \"扬州\",\n" +
            "                \"烟台\",\n" +
            "                \"宜宾\",\n" +
            "                \"宜昌\",\n" +
            "                \"宜春\",\n" +
            "                \"营口\",\n" +
            "                \"益阳\",\n" +
            "                \"永州\",\n" +
            "                \"岳阳\",\n" +
            "                \"榆林\",\n" +
            "                \"运城\",\n" +
            "                \"云浮\",\n" +
            "                \"玉树\",\n" +
            "                \"玉溪\",\n" +
            "                \"玉林\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\": \"Z\",\n" +
            "            \"lists\": [\n" +
            "                \"杂多县\",\n" +
            "                \"赞皇县\",\n" +
            "                \"枣强县\",\n" +
            "                \"枣阳市\",\n" +
            "                \"枣庄\",\n" +
            "                \"泽库县\",\n" +
            "                \"增城市\",\n" +
            "                \"曾都区\",\n" +
            "                \"泽普县\",\n" +
            "                \"泽州县\",\n" +
            "                \"札达县\",\n" +
            "                \"扎赉特旗\",\n" +
            "                \"扎兰屯市\",\n" +
            "                \"扎鲁特旗\",\n" +
            "                \"扎囊县\",\n" +
            "                \"张北县\",\n" +
            "                \"张店区\",\n" +
            "                \"章贡区\",\n" +
            "                \"张家港\",\n" +
            "                \"张家界\",\n" +
            "                \"张家口\",\n" +
            "                \"漳平市\",\n" +
            "                \"漳浦县\",\n" +
            "                \"章丘市\",\n" +
            "                \"樟树市\",\n" +
            "                \"张湾区\",\n" +
            "                \"彰武县\",\n" +
            "                \"漳县\",\n" +
            "                \"张掖\",\n" +
            "                \"漳州\",\n" +
            "                \"长子县\",\n" +
            "                \"湛河区\",\n" +
            "                \"湛江\",\n" +
            "                \"站前区\",\n" +
            "                \"沾益县\",\n" +
            "                \"诏安县\",\n" +
            "                \"召陵区\",\n" +
            "                \"昭平县\",\n" +
            "                \"肇庆\",\n" +
            "                \"昭通\",\n" +
            "                \"赵县\",\n" +
            "                \"昭阳区\",\n" +
            "                \"招远市\",\n" +
            "                \"肇源县\",\n" +
            "                \"肇州县\",\n" +
            "                \"柞水县\",\n" +
            "                \"柘城县\",\n" +
            "                \"浙江\",\n" +
            "                \"镇安县\",\n" +
            "                \"振安区\",\n" +
            "                \"镇巴县\",\n" +
            "                \"正安县\",\n" +
            "                \"正定县\",\n" +
            "                \"正蓝旗\",\n" +
            "                \"正宁县\",\n" +
            "                \"蒸湘区\",\n" +
            "                \"正镶白旗\",\n" +
            "                \"正阳县\",\n" +
            "                \"郑州\",\n" +
            "                \"镇海区\",\n" +
            "                \"镇江\",\n" +
            "                \"浈江区\",\n" +
            "                \"镇康县\",\n" +
            "                \"镇赉县\",\n" +
            "                \"镇平县\",\n" +
            "                \"振兴区\",\n" +
            "                \"镇雄县\",\n" +
            "                \"镇原县\",\n" +
            "                \"志丹县\",\n" +
            "                \"治多县\",\n" +
            "                \"芝罘区\",\n" +
            "                \"枝江市\",\n" +
            "                \"芷江侗族自治县\",\n" +
            "                \"织金县\",\n" +
            "                \"中方县\",\n" +
            "                \"中江县\",\n" +
            "                \"钟楼区\",\n" +
            "                \"中牟县\",\n" +
            "                \"中宁县\",\n" +
            "                \"中山\",\n" +
            "                \"中山区\",\n" +
            "                \"钟山区\",\n" +
            "                \"钟山县\",\n" +
            "                \"中卫\",\n" +
            "                \"钟祥市\",\n" +
            "                \"中阳县\",\n" +
            "                \"中原区\",\n" +
            "                \"周村区\",\n" +
            "                \"周口\",\n" +
            "                \"周宁县\",\n" +
            "                \"舟曲县\",\n" +
            "                \"舟山\",\n" +
            "                \"周至县\",\n" +
            "                \"庄河市\",\n" +
            "                \"诸城市\",\n" +
            "                \"珠海\",\n" +
            "                \"珠晖区\",\n" +
            "                \"诸暨市\",\n" +
            "                \"驻马店\",\n" +
            "                \"准格尔旗\",\n" +
            "                \"涿鹿县\",\n" +
            "                \"卓尼\",\n" +
            "                \"涿州市\",\n" +
            "                \"卓资县\",\n" +
            "                \"珠山区\",\n" +
            "                \"竹山县\",\n" +
            "                \"竹溪县\",\n" +
            "                \"株洲\",\n" +
            "                \"株洲县\",\n" +
            "                \"淄博\",\n" +
            "                \"子长县\",\n" +
            "                \"淄川区\",\n" +
            "                \"自贡\",\n" +
            "                \"秭归县\",\n" +
            "                \"紫金县\",\n" +
            "                \"自流井区\",\n" +
            "                \"资溪县\",\n" +
            "                \"资兴市\",\n" +
            "                \"资阳\"\n" +
            "            ]\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    // 供外部监听器访问的静态方法
    public static String getSelectedCity(CitySelectActivity activity) {
        // Plain field read for the listener classes, which get the activity passed in rather than
        // holding their own state.
        return activity.selectedCity;
    }

    /**
     * Delegates to the instance method, so callers outside this class get the same group lookup
     * and list jump.
     */
    public static void scrollToCity(CitySelectActivity activity, String cityName) {
        activity.scrollToCityItem(cityName);
    }

    /**
     * Stores the name and hands the same string back, so a caller can store and use it in one
     * expression.
     */
    public static String setSelectedCity(CitySelectActivity activity, String city) {
        // No check is made here; null or a name absent from every group is stored as given.
        activity.selectedCity = city;
        return city;
    }

    /**
     * Returns the field itself, the same list instance that initHotCities clears and refills, not
     * a copy.
     */
    public static ArrayList<String> getHotCities(CitySelectActivity activity) {
        // The field is created where it is declared, so it is never null even before initHotCities
        // runs.
        return activity.hotCities;
    }

    @Override
    public int getLayoutId() {
        // Layout supplying the ids words_nav, recycler, city_list, titleBar and searchEdit that
        // initView2 looks up.
        return R.layout.activity_city_select;
    }

    /**
     * Setup order matters here: cityBeans must be parsed before initCityList hands it to the
     * adapter, and each view must be looked up before the method that configures it.
     */
    @Override
    public void initView2(Bundle savedInstanceState) {
        // 全屏布局，状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // Empties the placeholder list; the next lines then swap in a new list rather than filling
        // this one.
        cityBeans.clear();
        Gson gson = new Gson();
        // Gson builds the bean from the constant above; parsing happens on each call, on the
        // thread that runs this method.
        CitySelectBean bean = gson.fromJson(cityJson, CitySelectBean.class);
        // From here on cityBeans refers to the list inside the parsed bean, which is the list the
        // adapter and both scroll methods use.
        cityBeans = bean.getCity();
        wordsNav = findViewById(R.id.words_nav);
        hotRecycler = findView(R.id.recycler);
        cityListView = findView(R.id.city_list);
        // Registered before the adapter is set; onScroll reads cityBeans, which is already parsed
        // at this point.
        cityListView.setOnScrollListener(this);
        titleBar = findView(R.id.titleBar);
        titleBar.showBackTitle(CitySelectActivity.this, "城市选择");
        titleBar.setLightTheme();
        // From here, touching a letter on the side bar calls wordsChange.
        wordsNav.setOnWordsChangeListener(this);
        initCityList();
        // Needs hotRecycler, which is looked up above.
        initHotCities();

        searchEdit = findView(R.id.searchEdit);
        // The watcher is given this activity so it can use the static helpers, such as
        // scrollToCity, while text is typed.
        searchEdit.addTextChangedListener(new CitySearchTextWatcher(this));
    }

    /**
     * Scans every group and tests its names for an exact, case-sensitive match. The loop does not
     * stop at a match, so if a name sits in more than one group, the last such group is selected.
     * A name found in no group leaves the list where it is. For example, a name in group B at
     * index 1 gives setSelection(1), which brings that group's row to the top.
     */
    public final void scrollToCityItem(String cityName) {
        for (int i = 0; i < cityBeans.size(); i++) {
            CitySelectBean.CityBean cityBean = cityBeans.get(i);
            if (cityBean.getLists().contains(cityName)) {
                cityListView.setSelection(i);
                //跳转到i位置
            }
        }
    }

    /**
     * Nothing to do here: all parsing and view setup is done in initView2.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Field initializers run before any method of the instance, so initHotCities can clear this
     * list even though it is declared after the static helpers.
     */
    public ArrayList<String> hotCities = new ArrayList<>();

    /**
     * Builds the popular-names grid from a fixed list. The twelve names in four columns give three
     * rows. Each call makes and binds a new adapter and a new click listener.
     */
    public final void initHotCities() {
        // Clearing first keeps a second call from doubling the entries.
        hotCities.clear();

        // This first entry is not a name in any group of cityJson, so a group lookup for it finds
        // no match.
        hotCities.add("全国");
        hotCities.add("石家庄");
        hotCities.add("邯郸");
        hotCities.add("邢台");
        hotCities.add("保定");
        hotCities.add("廊坊");
        hotCities.add("沧州");
        hotCities.add("天津");
        hotCities.add("张家口");
        hotCities.add("唐山");
        hotCities.add("承德");
        hotCities.add("衡水");

        // Four spans per row, so cell n lands in row n / 4, column n % 4; for example the tenth
        // entry, index 9, goes to row 2, column 1.
        GridLayoutManager grid = new GridLayoutManager(this, 4);
        hotRecycler.setLayoutManager(grid);

        cityAdapter = new CityReMenAdapter(CitySelectActivity.this);
        // The adapter is attached to hotRecycler through its own bind call, not through
        // setAdapter.
        cityAdapter.bindToRecyclerView(hotRecycler);
        cityAdapter.setPreLoadNumber(5);
        // Hands the adapter the hotCities field itself.
        cityAdapter.setNewData(hotCities);
        cityAdapter.notifyDataSetChanged();
        // Grid taps go to a listener built with this activity, which can reach the list and the
        // selection through the static helpers.
        cityAdapter.setOnItemClickListener(new CitySelectItemClickListener(this));
    }

    /**
     * Builds the ListView adapter over the group list and sets the row tap listener, which is also
     * built with this activity.
     */
    public final void initCityList() {
        CityListAdapter adapter = new CityListAdapter(CitySelectActivity.this, cityBeans);
        cityListView.setAdapter(adapter);
        // Row taps go to the listener class with this activity, which can use setSelectedCity and
        // the other static helpers.
        cityListView.setOnItemClickListener(new CitySelectItemListener(this));
    }

    @Override
    public void wordsChange(String words) {
        // The letter string from the side bar is used as-is for the title comparison in
        // scrollToHeader.
        scrollToHeader(words);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Keeps the side bar in step with the list: firstVisibleItem is used directly as a group
     * index, so the top row's group title becomes the highlighted letter. For example, with group
     * C (index 2) at the top, the side bar is set to "C".
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        wordsNav.setTouchIndex(cityBeans.get(firstVisibleItem).getTitle());
    }

    /**
     * 滑动到对应头部
     *
     * @param header 头字母
     */
    public final void scrollToHeader(String header) {
        // Linear scan in group order; the first group whose title equals the letter wins and the
        // method returns at once.
        for (int i = 0; i < cityBeans.size(); i++) {
            CitySelectBean.CityBean item = cityBeans.get(i);
            // Exact, case-sensitive match against the group titles; a letter with no group, such
            // as one missing from the JSON, matches nothing and the list does not move.
            if (header.equals(item.getTitle())) {
                // Places the matched row 50 pixels below the top edge of the list instead of flush
                // with it. For example, header "D" matches index 3, so row 3 is drawn starting 50
                // pixels down.
                cityListView.setSelectionFromTop(i, 50);
                return;
            }
        }
    }

}
