package app.net;

import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.AuctionCompanyBean;
import com.example.ywt.work.bean.BannerBean;
import com.example.ywt.work.bean.BaoXianDataBean;
import com.example.ywt.work.bean.BaoXianTypeBean;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarBean;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.CarDetaiBean;
import com.example.ywt.work.bean.CarPinPaiBean;
import com.example.ywt.work.bean.CarYtBean;
import com.example.ywt.work.bean.CarZhouQiBean;
import com.example.ywt.work.bean.CompanyMessageBean;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.example.ywt.work.bean.DiaoCheCompanuBean;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;
import com.example.ywt.work.bean.DiaoDuBean2;
import com.example.ywt.work.bean.DiaoDuYuanBean;
import com.example.ywt.work.bean.DispatchBean;
import com.example.ywt.work.bean.DriverBean;
import com.example.ywt.work.bean.DriverMsgBean;
import com.example.ywt.work.bean.DriverSelectBean2;
import com.example.ywt.work.bean.GetFlowDesign_Bean;
import com.example.ywt.work.bean.GongGaoBean;
import com.example.ywt.work.bean.GongGaoDetailBean;
import com.example.ywt.work.bean.GunDongBean;
import com.example.ywt.work.bean.HotelBean;
import com.example.ywt.work.bean.HotelDetailBean;
import com.example.ywt.work.bean.IhaveApprovedBean;
import com.example.ywt.work.bean.ImagUploadBean;
import com.example.ywt.work.bean.JiaYouDataBean;
import com.example.ywt.work.bean.NewCarListBean;
import com.example.ywt.work.bean.OilTypeBean;
import com.example.ywt.work.bean.OilTypeBean2;
import com.example.ywt.work.bean.PeiJianDataBean;
import com.example.ywt.work.bean.QingKuangLuRuBaoXianBean;
import com.example.ywt.work.bean.QingKuangLuRuBean;
import com.example.ywt.work.bean.QingKuangLuRuWeiBaoBean;
import com.example.ywt.work.bean.QueryXingCheng;
import com.example.ywt.work.bean.RequestBean;
import com.example.ywt.work.bean.SelectCarLocationBean;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;
import com.example.ywt.work.bean.ShenPiListBean;
import com.example.ywt.work.bean.TangShanDiaoDuBean;
import com.example.ywt.work.bean.UserInFoBean;
import com.example.ywt.work.bean.VersonMessageBean;
import com.example.ywt.work.bean.WeiBaoStoreBean;
import com.example.ywt.work.bean.XiuGaiXingChengBean;
import com.example.ywt.work.bean.ZuCheDataBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The backend's API, relative to the BaseUrl that HttpClient reads from PrefsStore. JSON and form
 * bodies both go as a prepared RequestBody (RequestBodyUtils builds them; TokenInterceptor sets
 * the headers). Most replies are a BaseResponse envelope; a few are read as raw JSON. Methods that
 * share a path are names the screens use for the same request.
 */
public interface WorkApi {
    // Login and session

    /** A new token pair for a refresh_token grant: {code, access_token, refresh_token}. */
    @POST("oauth/token")
    Call<ResponseBody> fetchToken(@Body RequestBody body);

    /** The newest app version: code, download url, release notes and update type. */
    @GET("api/app/version")
    Observable<BaseResponse<VersonMessageBean>> checkVersion();

    /** The start-up notice, in the version message shape. */
    @GET("api/app/notices")
    Observable<BaseResponse<VersonMessageBean>> getNotices();

    /** The logged-in user's profile, menus and buttons. */
    @GET("api/user/info")
    Observable<UserInFoBean> getUserInfo();

    /** Stores the device's push id for the user; code and msg only. */
    @POST("api/user/pushId")
    Observable<BaseResponse> uploadPushId(@Body RequestBody body);

    /** Ends the session and unbinds the push id; code and msg only. */
    @POST("api/user/logout")
    Observable<BaseResponse> uploadRegId(@Query("regid") String regid);

    /** Changes the password (oldpass, newpass); code and msg only. */
    @POST("api/user/changePassword")
    Observable<BaseResponse> changePassword(@Body RequestBody body);

    // Uploads

    /** Stores an uploaded image; data holds its path. */
    @Multipart
    @POST("api/images/upload")
    Observable<ImagUploadBean> uploadImage(@Part MultipartBody.Part file, @Part("type") String type);

    /** Stores an uploaded attachment; data holds its path. */
    @Multipart
    @POST("api/files/upload")
    Observable<ImagUploadBean> uploadFile(@Part MultipartBody.Part file, @Part("type") String type);

    // Home page

    /** The home page banner images. */
    @GET("api/home/banners")
    Observable<BaseResponse<List<BannerBean>>> getBanners();

    /** The approval types with the approval forms of each, for the home page. */
    @GET("api/approve/types")
    Observable<BaseResponse<List<ShenPiListBean.DataBean>>> getApprovalList();

    // Approvals

    /** One page of approvals filtered by the body (type, state, dates...), with the total in count. */
    @POST("api/approve/list")
    Observable<BaseResponse<List<IhaveApprovedBean.DataBean>>> getApprovalList(@Body RequestBody body);

    /** Same list as getApprovalList(body); the home page reads only its count. */
    @POST("api/approve/list")
    Observable<BaseResponse<List<IhaveApprovedBean.DataBean>>> getApprovedList(@Body RequestBody body);

    /** One approval with its form, flow and copy details, as raw JSON. */
    @GET("api/approve/detail")
    Observable<ResponseBody> getApprovalDetail(@Query("applyId") String applyId);

    /** The approvers and copy recipients of an approval form's flow. */
    @GET("api/approve/flowDesign")
    Observable<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> getFlowDesign(@Query("approveId") String approveId, @Query("ischeck") String ischeck);

    /** The flow for a car request, which differs for cars from outside. */
    @GET("api/approve/flowDesign")
    Observable<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> getFlowDesign(@Query("approveId") String approveId, @Query("ischeck") String ischeck, @Query("isOutCar") boolean isOutCar);

    /** The flow for a dispatch on a platform (dataCode P, ZQ or ZF). */
    @GET("api/approve/flowDesign")
    Observable<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> getFlowDesign(@Query("approveId") String approveId, @Query("ischeck") String ischeck, @Query("dataCode") String dataCode, @Query("isPlatformCar") boolean isPlatformCar);

    /** Same as getDispatchData: departments, passengers and drivers to dispatch with. */
    @GET("api/dispatch/options")
    Observable<BaseResponse<DispatchBean.DataBean>> getFlowDesign();

    /** The flow of getFlowDesign wrapped as {respInfo: {flowList, copyerList}}, as raw JSON. */
    @GET("api/approve/flowDesignInfo")
    Observable<ResponseBody> getFlowDesignInfo(@Query("approveId") String approveId, @Query("ischeck") String ischeck);

    /** Same as getFlowDesign(approveId, ischeck). */
    @GET("api/approve/flowDesign")
    Observable<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> getApproveFlow(@Query("approveId") String approveId, @Query("ischeck") String ischeck);

    /** Same as getFlowDesign with a data code. */
    @GET("api/approve/flowDesign")
    Observable<BaseResponse<GetFlowDesign_Bean.RespInfoBean>> getApproveFlow(@Query("approveId") String approveId, @Query("ischeck") String ischeck, @Query("dataCode") String dataCode, @Query("isPlatformCar") boolean isPlatformCar);

    /** Acts on an approval step (ApplyFlowID, Type: pass, reject...; Opinions); code and msg only. */
    @POST("api/approve/handle")
    Observable<BaseResponse> approveFlow(@Body RequestBody body);

    /** Same as approveFlow, from the detail screen (menberId for a transfer). */
    @POST("api/approve/handle")
    Observable<BaseResponse> handleApproval(@Body RequestBody body);

    /** Same as approveFlow, with a signature url. */
    @POST("api/approve/handle")
    Observable<BaseResponse> postApproval(@Body RequestBody body);

    /** Withdraws the applicant's approval (applyId); code and msg only. */
    @POST("api/approve/revoke")
    Observable<BaseResponse> revokeApproval(@Body RequestBody body);

    /** Hands an approved request to a dispatcher (applyId, dispatchName); code and msg only. */
    @POST("api/approve/assignDispatcher")
    Observable<BaseResponse> assignDispatcher(@Body RequestBody body);

    /** Changes a request's destination and time (applyId, address, changeTime); code and msg only. */
    @POST("api/approve/modifyTrip")
    Observable<BaseResponse> modifyTrip(@Body RequestBody body);

    /** A request's flowDetail and copyDetail lists, as raw JSON. */
    @GET("api/apply/info")
    Observable<ResponseBody> getApplyInfo(@Query("applyInfoId") String applyInfoId);

    /** A request's current trip (destination and times) before it is modified. */
    @POST("api/apply/trip")
    Observable<BaseResponse<QueryXingCheng.DataBean>> getApplyInfo(@Body RequestBody body);

    /** Adds an instruction with attachments to an equipment update; code and msg only. */
    @POST("api/approve/instruction")
    Observable<BaseResponse> submitInstruction(@Body RequestBody body);

    /** Attaches a reply file to an approval; code and msg only. */
    @POST("api/approve/replyFile")
    Observable<BaseResponse> submitReplyFile(@Body RequestBody body);

    /** Forwards an approval with its files to the OA system; code and msg only. */
    @POST("api/approve/toOa")
    Observable<BaseResponse> submitToOa(@Body RequestBody body);

    /** Changes a trip's approval state (applyId, type); code and msg only. */
    @POST("api/approve/changeStatus")
    Observable<BaseResponse> changeStatus(@Body RequestBody body);

    /** One page (pageno, pagesize) of the trip changes waiting for, or given, approval. */
    @POST("api/approve/tripChanges")
    Observable<BaseResponse<List<XiuGaiXingChengBean>>> getChangeTripList(@Body RequestBody body);


    // Applications

    /** Files a refuelling request; code and msg only. */
    @POST("api/apply/oil")
    Observable<BaseResponse> addApprove(@Body RequestBody body);

    /** Files a maintenance request; code and msg only. */
    @POST("api/apply/maintenance")
    Observable<BaseResponse> submitWeiBao(@Body RequestBody body);

    /** Files a parts request; code and msg only. */
    @POST("api/apply/parts")
    Observable<BaseResponse> submitAccessoriesApply(@Body RequestBody body);

    /** Files an insurance request; code and msg only. */
    @POST("api/apply/insurance")
    Observable<BaseResponse> submitInsuranceApprove(@Body RequestBody body);

    /** Files a scrapping request; code and msg only. */
    @POST("api/apply/scrap")
    Observable<BaseResponse> submitBaoFei(@Body RequestBody body);

    /** Files a request on a custom form; code and msg only. */
    @POST("api/apply/custom")
    Observable<BaseResponse> submitCustom(@Body RequestBody body);

    /** The fields of a custom approval form, as raw JSON. */
    @GET("api/apply/custom/form")
    Observable<ResponseBody> getCustomData(@Query("approveId") String approveId);

    /** Files an equipment update request; code and msg only. */
    @POST("api/apply/equipmentUpdate")
    Observable<BaseResponse> submitFlowData(@Body RequestBody body);

    /** Files a one-stop service order (cars, drivers, route, cost); code and msg only. */
    @POST("api/apply/oneStop")
    Observable<BaseResponse> submitYiZhanShiApprove(@Body RequestBody body);

    /** Files a car rental request; code and msg only. */
    @POST("api/apply/lease")
    Observable<BaseResponse> submitLease(@Body RequestBody body);

    /** Files a request for a car of a given type; code and msg only. */
    @POST("api/apply/vehicle")
    Observable<BaseResponse> addVehicleApply(@Body RequestBody body);

    /** Files a rental order; raw {status, errorMsg}. */
    @POST("api/apply/rentOrder")
    Observable<ResponseBody> addCarRentOrder(@Body RequestBody body);

    /** Asks the superior unit for a car; code and msg only. */
    @POST("api/apply/superiorCar")
    Observable<BaseResponse> addSuperiorCarDispatch(@Body RequestBody body);

    /** Files a TangShan car request; data holds the new request. */
    @POST("api/apply/tangshanCar")
    Observable<BaseResponse<TangShanDiaoDuBean>> submitCarApply(@Body RequestBody body);

    /** Files a car dispatch request (form body); code and msg only. */
    @POST("api/apply/dispatch")
    Observable<BaseResponse> addDispatch(@Body RequestBody body);

    // Dispatch

    /** Departments, passengers and drivers to dispatch with. */
    @GET("api/dispatch/options")
    Observable<BaseResponse<DispatchBean.DataBean>> getDispatchData();

    /** One page of dispatch orders filtered by the body. */
    @POST("api/dispatch/list")
    Observable<BaseResponse<List<DiaoDuBean2.DataBean>>> getDispatchList(@Body RequestBody body);

    /** The dispatchers a request can be handed to. */
    @GET("api/dispatch/dispatchers")
    Observable<BaseResponse<List<DiaoDuYuanBean>>> getDispatcherList();

    /** Dispatches a car and driver for a request; code and msg only. */
    @POST("api/dispatch/submit")
    Observable<BaseResponse> submitDispatch(@Body RequestBody body);

    /** Dispatches cars of a subordinate unit; code and msg only. */
    @POST("api/dispatch/subordinate")
    Observable<BaseResponse> dispatchSubordinateCars(@Body RequestBody body);

    /** Moves a dispatch order to the given status; code and msg only. */
    @POST("api/dispatch/status")
    Observable<BaseResponse> updateStatus(@Query("id") String id, @Query("status") int status);

    /** Approves a dispatch order in its current status; code and msg only. */
    @POST("api/dispatch/approve")
    Observable<BaseResponse> approve(@Query("id") String id, @Query("status") int status);

    /** Records a trip's mileage and fees (form body); code and msg only. */
    @POST("api/dispatch/fee")
    Observable<BaseResponse> submitFee(@Body RequestBody body);

    /** Returns a car to stock with fuel and mileage; code and msg only. */
    @POST("api/dispatch/stockIn")
    Observable<BaseResponse> stockIn(@Body RequestBody body);

    /** Sets the driver of a car leaving stock (form body); code and msg only. */
    @POST("api/carDispatch/updateCarDriver")
    Observable<BaseResponse> submitOutboundInfo(@Body RequestBody body);

    /** The cars already dispatched, filtered by the body. */
    @POST("api/dispatch/dispatchedCars")
    Observable<BaseResponse<List<DiaoCheCompanyCareBean>>> getHasDiaoDuCarList(@Body RequestBody body);

    // Cars

    /** One car of the company; data holds the car. */
    @GET("api/company/selectCompanyCarById")
    Observable<BaseResponse> getCarById(@Query("id") String id);

    /** The company's cars to pick from. */
    @GET("api/car/select")
    Observable<BaseResponse<List<CarBean.DataBean>>> getCarList();

    /** The cars of a company with their current state, for the map, as raw JSON. */
    @POST("api/car/states")
    Observable<ResponseBody> getCarList(@Body RequestBody body);

    /** One page of a service company's rental cars, filtered and sorted. */
    @GET("api/service/companyCars")
    Observable<BaseResponse<List<CarDetaiBean>>> getCarList(@Query("companyId") String companyId, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("brandId") String brandId, @Query("priceMin") String priceMin, @Query("priceMax") String priceMax, @Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("sortType") String sortType, @Query("orderType") String orderType, @Query("status") String status, @Query("bookStatus") String bookStatus, @Query("carLevel") String carLevel, @Query("carSeries") String carSeries, @Query("gearbox") String gearbox, @Query("fuelType") String fuelType);

    /** Same as getCarList with the seventeen filters. */
    @GET("api/service/companyCars")
    Observable<BaseResponse<List<CarDetaiBean>>> getCompanyCars(@Query("companyId") String companyId, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("brandId") String brandId, @Query("priceMin") String priceMin, @Query("priceMax") String priceMax, @Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("sortType") String sortType, @Query("orderType") String orderType, @Query("status") String status, @Query("bookStatus") String bookStatus, @Query("carLevel") String carLevel, @Query("carSeries") String carSeries, @Query("gearbox") String gearbox, @Query("fuelType") String fuelType);

    /** One page of the company's cars filtered by the body. */
    @POST("api/car/list")
    Observable<BaseResponse<List<NewCarListBean.DataBean>>> queryCarList(@Body RequestBody body);

    /** Deletes a car; code and msg only. */
    @POST("api/car/delete")
    Observable<BaseResponse> deleteCarInfo(@Query("carNo") String carNo);

    /** Saves a car's record; code and msg only. */
    @POST("api/car/update")
    Observable<BaseResponse> updateCarInfo(@Body RequestBody body);

    /** Adds a car with its base info and photos; code and msg only. */
    @POST("api/car/add")
    Observable<BaseResponse> postJson(@Body RequestBody body);

    /** A car's life cycle events. */
    @POST("api/car/cycle")
    Observable<BaseResponse<List<CarZhouQiBean.DataBean>>> getCarCycleList(@Body RequestBody body);

    /** A car's last known position. */
    @POST("api/car/location")
    Observable<BaseResponse<SelectCarLocationBean>> queryCarInfo(@Body RequestBody body);

    /** Whether a car has a track between two times (carPlateNum, sTime, eTime, carPlateColor): data is a Boolean. */
    @POST("api/car/hasTrack")
    Observable<BaseResponse> getTrajectory(@Body RequestBody body);

    /** The track points of a car between two times (carPlateNum, sTime, eTime, carPlateColor), for the playback screen. */
    @POST("api/car/track")
    Observable<BaseResponse> getTrackHistory(@Body RequestBody body);

    /** Same as getTrackHistory, for the second playback screen. */
    @POST("api/car/track")
    Observable<BaseResponse> getTrackRecords(@Body RequestBody body);

    /** A car's position and mileage for the day that starts at startTime. */
    @GET("api/car/dayTrack")
    Observable<BaseResponse<Map<String, Object>>> getTrackData(@Query("carPlateNum") String carPlateNum, @Query("carPlateColor") String carPlateColor, @Query("startTime") String startTime);

    /** The server's current time ("yyyy-MM-dd HH:mm:ss"), against which the live monitor ages an OBD fix. */
    @GET("api/car/obdPositions")
    Observable<BaseResponse> getObdPosition();

    /** Every dictionary entry (brands, series, licence classes, insurance types...), keyed by data code on the client. */
    @GET("api/dict/all")
    Observable<CarBrandBean> getCarBrands();

    /** Every car series, each with the id of its brand in pId. */
    @GET("api/dict/carSeries")
    Observable<CarBrandBean> getCarTypeList();

    // Companies

    /** The cars of the companies named in the body. */
    @POST("api/company/cars")
    Observable<BaseResponse<List<DiaoCheCompanyCareBean>>> getCompanyCarList(@Body RequestBody body);

    /** The companies a car can be dispatched from. */
    @POST("api/company/list")
    Observable<BaseResponse<List<DiaoCheCompanuBean>>> getCompanyList(@Body RequestBody body);

    /** A company's record. */
    @GET("api/company/info")
    Observable<BaseResponse<List<CompanyMessageBean.DataBean>>> getCompanyInfo(@Query("id") String id);

    /** Saves a company's record; code and msg only. */
    @POST("api/company/update")
    Observable<BaseResponse> updateCompany(@Body RequestBody body);

    /** The departments and people of an organisation node, for picking copy recipients. */
    @GET("api/company/members")
    Observable<BaseResponse<Copy_People_Bean.RespInfoBean>> getOrgMembers(@Query("id") String id);

    // Drivers

    /** The drivers to pick from for a car request. */
    @GET("api/driver/options")
    Observable<BaseResponse<List<DriverBean.DataBean>>> getDriverList();

    /** One page of the company's drivers filtered by the body. */
    @POST("api/driver/list")
    Observable<BaseResponse<List<DriverMsgBean.DataBean>>> getDriverList(@Body RequestBody body, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** One page of a company's drivers to select from. */
    @GET("api/driver/select")
    Observable<BaseResponse<List<DriverSelectBean2.DataBean>>> getDriverList(@Query("companyId") String companyId, @Query("name") String name, @Query("phone") String phone, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** Same as getDriverList(companyId, ...). */
    @GET("api/driver/select")
    Observable<BaseResponse<List<DriverSelectBean2.DataBean>>> getDriverSelectList(@Query("companyId") String companyId, @Query("name") String name, @Query("phone") String phone, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** The drivers matching the body, as plain maps. */
    @POST("api/driver/query")
    Observable<BaseResponse<List<Map<String, Object>>>> queryDriverList(@Body RequestBody body);

    /** Adds a driver; code and msg only. */
    @POST("api/driver/add")
    Observable<BaseResponse> addDriver(@Body RequestBody body);

    /** Saves a driver's record; code and msg only. */
    @POST("api/driver/update")
    Observable<BaseResponse> updateDriver(@Body RequestBody body);

    /** Deletes a driver; code and msg only. */
    @POST("api/driver/delete")
    Observable<BaseResponse> deleteDriver(@Query("id") String id);

    // Dictionaries

    /** The areas under a parent area. */
    @GET("api/area/list")
    Observable<BaseResponse<List<AreaBean.DataBean>>> getAreaList(@Query("parentId") String parentId);

    /** The dictionary entries under a parent code. */
    @GET("api/dict/list")
    Observable<BaseResponse<List<CarPinPaiBean.DataBean>>> getDataCodeList(@Query("parentCode") String parentCode);

    /** Same as getDataCodeList. */
    @GET("api/dict/list")
    Observable<BaseResponse<List<CarPinPaiBean.DataBean>>> getDictList(@Query("parentCode") String parentCode);

    /** Same as getDataCodeList. */
    @GET("api/dict/list")
    Observable<BaseResponse<List<CarPinPaiBean.DataBean>>> getDictionary(@Query("parentCode") String parentCode);

    /** Same as getDataCodeList (parts categories: pjlb). */
    @GET("api/dict/list")
    Observable<BaseResponse<List<CarPinPaiBean.DataBean>>> getCategoryList(@Query("parentCode") String parentCode);

    /** Same as getDataCodeList (insurance types: bx). */
    @GET("api/dict/list")
    Observable<BaseResponse<List<CarPinPaiBean.DataBean>>> getTypeList(@Query("parentCode") String parentCode);

    /** The dictionary entries under a parent code, read as car purposes (car_purpose). */
    @GET("api/dict/list")
    Observable<BaseResponse<List<CarYtBean.DataBean>>> getCarPurpose(@Query("parentCode") String parentCode);

    /** Same as getCarPurpose. */
    @GET("api/dict/list")
    Observable<BaseResponse<List<CarYtBean.DataBean>>> getPurposeDictionary(@Query("parentCode") String parentCode);

    // Notices

    /** The notices in a state, for the scrolling line on the home page. */
    @POST("api/notice/list")
    Observable<BaseResponse<List<GunDongBean>>> queryByState(@Body RequestBody body);

    /** Every notice. */
    @GET("api/notice/all")
    Observable<BaseResponse<List<GongGaoBean>>> queryGongGaoList();

    /** The notices not yet placed on the home page layout. */
    @GET("api/notice/layout/candidates")
    Observable<BaseResponse<List<GongGaoBean>>> getGonggaoList();

    /** Saves the home page notice layout; code and msg only. */
    @POST("api/notice/layout")
    Observable<BaseResponse> submitGonggaoLayout(@Body RequestBody body);

    /** One notice with its content. */
    @GET("api/notice/detail")
    Observable<BaseResponse<List<GongGaoDetailBean.DataBean>>> getGongGaoDetail(@Query("id") int id);

    // One-stop service

    /** One page of rental companies in an area matching a keyword. */
    @GET("api/service/companies")
    Observable<BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>>> queryCompanyList(@Query("areaCode") String areaCode, @Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** One page of all rental companies. */
    @GET("api/service/companies")
    Observable<BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>>> queryCompanyList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** One page of the service companies of an organisation. */
    @GET("api/service/homeCompanies")
    Observable<BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>>> queryServiceHomeCompany(@Query("orgCode") String orgCode, @Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** One page of rental car offers, filtered. */
    @GET("api/service/rentCars")
    Observable<ZuCheDataBean> requestList(@Query("areaCode") String areaCode, @Query("carCode") String carCode, @Query("carBrand") String carBrand, @Query("minPrice") String minPrice, @Query("maxPrice") String maxPrice, @Query("carType") String carType, @Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** One page of hotels in a city. */
    @GET("api/service/hotels")
    Observable<HotelBean> getHotelList(@Query("orgCode") String orgCode, @Query("cityCode") String cityCode, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** One page of a hotel company's rooms. */
    @POST("api/service/hotelRooms")
    Observable<HotelDetailBean> getHotelDetail(@Body RequestBody body);

    /** One page of parts on offer, filtered and sorted. */
    @GET("api/service/parts")
    Observable<PeiJianDataBean> getPartList(@Query("companyName") String companyName, @Query("carType") String carType, @Query("brandName") String brandName, @Query("priceMin") String priceMin, @Query("priceMax") String priceMax, @Query("region") String region, @Query("category") String category, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("companyId") String companyId, @Query("sortOrder") String sortOrder);

    /** One page of insurance stores. */
    @GET("api/service/insurers")
    Observable<BaseResponse<List<BaoXianDataBean.DataBean>>> getBaoXianList(@Query("category") String category, @Query("areaId") String areaId, @Query("keyword") String keyword, @Query("companyName") String companyName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** The insurance types a store offers. */
    @GET("api/service/insureTypes")
    Observable<BaseResponse<List<BaoXianTypeBean.DataBean>>> getInsureStoreTypes(@Query("storeId") String storeId);

    /** One page of gas stations. */
    @GET("api/service/gasStations")
    Observable<BaseResponse<List<JiaYouDataBean.DataBean>>> getJiaYouList(@Query("companyCode") String companyCode, @Query("areaId") String areaId, @Query("keyword") String keyword, @Query("companyName") String companyName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** The fuel grades a gas station sells. */
    @GET("api/service/oilTypes")
    Observable<BaseResponse<List<OilTypeBean.DataBean>>> getOilTypes(@Query("gasStationId") String gasStationId);

    /** One page of repair shops. */
    @GET("api/service/repairShops")
    Observable<BaseResponse<List<WeiBaoStoreBean>>> getWeiBaoStoreList(@Query("areaId") String areaId, @Query("keyword") String keyword, @Query("companyName") String companyName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** The auction companies for scrapped cars. */
    @GET("api/service/auctionCompanies")
    Observable<BaseResponse<List<AuctionCompanyBean>>> getAuctionCompanies();

    /** Same as getAuctionCompanies. */
    @GET("api/service/auctionCompanies")
    Observable<BaseResponse<List<AuctionCompanyBean>>> getAuctionCompanyList();

    /** The scrapping companies. */
    @GET("api/service/scrapCompanies")
    Observable<BaseResponse<List<AuctionCompanyBean>>> getReportCompanies();

    /** Same as getReportCompanies. */
    @GET("api/service/scrapCompanies")
    Observable<BaseResponse<List<AuctionCompanyBean>>> getScrapCompanyList();

    // Records

    /** The refuelling orders whose records are to be entered. */
    @POST("api/record/oilList")
    Observable<BaseResponse<List<QingKuangLuRuBean.DataBean>>> queryQingKuangLuRuList(@Body RequestBody body);

    /** The maintenance orders whose records are to be entered. */
    @POST("api/record/maintenanceList")
    Observable<BaseResponse<List<QingKuangLuRuWeiBaoBean.DataBean>>> queryWeiBaoList(@Body RequestBody body);

    /** The insurance orders whose records are to be entered. */
    @POST("api/record/insuranceList")
    Observable<BaseResponse<List<QingKuangLuRuBaoXianBean.DataBean>>> queryBaoXianList(@Body RequestBody body);

    /** The fuel grades a refuelling record can name. */
    @GET("api/record/oilTypes")
    Observable<BaseResponse<List<OilTypeBean2>>> getOilTypeList();

    /** Same as getOilTypeList. */
    @GET("api/record/oilTypes")
    Observable<BaseResponse<List<OilTypeBean2>>> queryRecord();

    /** Saves a refuelling record; code and msg only. */
    @POST("api/record/oil")
    Observable<BaseResponse> submitOilRecord(@Body RequestBody body);

    /** Saves a maintenance record; code and msg only. */
    @POST("api/record/maintenance")
    Observable<BaseResponse> submitRepairRecord(@Body RequestBody body);

    /** Saves an insurance record; code and msg only. */
    @POST("api/record/insurance")
    Observable<BaseResponse> saveInsuranceInfo(@Body RequestBody body);

    // Trips and alarms

    /** One page of trip reports, as raw JSON. */
    @POST("api/trip/list")
    Observable<ResponseBody> queryTripList(@Body RequestBody body);

    /** The alarms raised on one trip, as raw JSON. */
    @POST("api/trip/warnings")
    Observable<ResponseBody> queryWarnList(@Body RequestBody body);

    /** One page of alarm records, as raw JSON. */
    @POST("api/warn/records")
    Observable<ResponseBody> queryWarnRecords(@Body RequestBody body);

    // Addresses

    /** The addresses used before. */
    @GET("api/address/history")
    Observable<BaseResponse> getHistoryAddresses();

    /** The saved favourite addresses, as raw JSON. */
    @GET("api/address/favorites")
    Observable<ResponseBody> getFavoriteAddresses();

    /** Saves an address to the history or the favourites; code and msg only. */
    @POST("api/address/save")
    Observable<BaseResponse> addAddress(@Body RequestBody body);

    /** Removes a favourite address; code and msg only. */
    @POST("api/address/remove")
    Observable<RequestBean> removeAddress(@Body RequestBody body);
}
