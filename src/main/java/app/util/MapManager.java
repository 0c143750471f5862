/*
 * Wraps an AMap map with helpers for markers, gradient polylines, a smoothly moving car marker,
 * drive-route planning, reverse geocoding and trace correction. initMap must run first: it stores
 * the map, turns on the my-location layer and ties each finished camera move to a reverse geocode
 * of the screen centre, whose result reaches regeocodeListener. searchDriveRoute clears the map,
 * stores context and waypoints, and starts an asynchronous drive query. routeSearchListener then
 * reports the route length to distanceListener and draws the first path through drawDriveRoute,
 * which needs those stored fields. Marker helpers inflate layouts into bitmap icons, and the
 * static accessors read or write a given manager's fields.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;

import app.util.map.DriveRouteOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The interface's onLocationChanged is empty, so location updates delivered to this object are
 * ignored.
 */
public class MapManager implements AMapLocationListener {
    /**
     * Set only by initMap; searchDriveRoute skips its map clear while this is null, and
     * drawDriveRoute and setMapLoadedListener read it.
     */
    public AMap aMap;
    /**
     * Created in initMap just after the camera listener is registered; replies to its queries go
     * to geocodeListener.
     */
    public GeocodeSearch geocodeSearch;
    public AMapLocationClient locationClient;
    /**
     * Stored by searchDriveRoute and showInfoMarker, not by initMap; drawDriveRoute and
     * getTraceClient read it, so one of those two must have run first.
     */
    public Context context;
    public RouteSearch routeSearch;
    public MarkerOptions markerOptions;
    public AMapLocationClientOption locationOption = null;

    public void setDistanceListener(DistanceListener distanceListener) {
        this.distanceListener = distanceListener;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }

    /**
     * Gets each planned route's length in kilometres and its path duration; while null, route
     * results are only drawn.
     */
    public DistanceListener distanceListener;
    /**
     * The marker from the latest showInfoMarker call; each call replaces this reference without
     * removing the earlier marker from the map.
     */
    public Marker marker;
    /**
     * Written only by addressSearchListener and read through getAddress; stays null until a
     * reverse geocode through that listener succeeds.
     */
    public String address;
    public boolean infoWindowShown = false;
    /**
     * 定位处理
     */
    public AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Once the camera stops, the new centre is reverse-geocoded within a 200 metre radius
            // in the AMap coordinate system, and the answer comes back asynchronously to
            // geocodeListener.
            LatLng guozhan = cameraPosition.target;
            LatLonPoint latLonPoint = new LatLonPoint(guozhan.latitude, guozhan.longitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);        }

    };
    public GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int i) {
            // A result is forwarded only when the code is 1000 and an address is present; any
            // other code or a null result is dropped, so regeocodeListener never hears of
            // failures.
            if (i == 1000) {
                if (result != null && result.getRegeocodeAddress() != null) {
                    Log.e("定位", result.getRegeocodeAddress().getFormatAddress());
                    if (regeocodeListener != null) {
                        regeocodeListener.onRegeocoded(result);
                    }
                }
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult result, int i) {}
    };
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
        }
    };
    public OnMarkerReturnListener markerReturnListener;
    public double latitude, longitude;
    public AMap.OnMapLoadedListener mapLoadedListener = new AMap.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {
            Log.e("地图加载完成", "");
        }
    };
    public TextView infoTitleView;
    public View infoView;


    /**
     * 初始化地图
     */
    public void initMap(AMap map, Context context) {
        // The context parameter is not kept, so this.context stays as other methods set it.
        aMap = map;
        aMap.setTrafficEnabled(false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Reverse geocoding starts from this camera listener, so geocodeSearch must exist before
        // the first camera move finishes; the next line creates it in the same call.
        aMap.setOnCameraChangeListener(cameraChangeListener);
        geocodeSearch = new GeocodeSearch(MyApp.getInstances());
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
        // Registers whatever mapLoadedListener holds at this moment, so a listener set through
        // setMapLoadedListener before initMap still takes effect.
        aMap.setOnMapLoadedListener(mapLoadedListener);
        // Sets zoom level 11 without moving the map centre.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(11));
    }

    public int markerType;
    public SmoothMoveMarker smoothMoveMarker;

    public SmoothMoveMarker startMarkerMove(List<LatLng> mlist, int time, Context context, AMap aMap, int direction, float rotate) {
        try {
            // Removes everything drawn on the given map first, including routes and markers added
            // by the other methods.
            aMap.clear();
            smoothMoveMarker = new SmoothMoveMarker(aMap);
            smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.define_car));
            // The route is snapped to its first point: the library reports the index in mlist
            // nearest to that point, that entry is overwritten with the point, and motion starts
            // from there. This writes into the caller's list; if index 0 comes back, the list is
            // unchanged and the whole route is used.
            LatLng drivePoint = mlist.get(0);
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(mlist, drivePoint);
            mlist.set(pair.first, drivePoint);
            // subList is a view backed by mlist and covers the entries from the snapped index to
            // the end.
            List<LatLng> subList = mlist.subList(pair.first, mlist.size());
            smoothMoveMarker.setPoints(subList);
            smoothMoveMarker.setTotalDuration(time);
            smoothMoveMarker.setRotate(rotate);
            smoothMoveMarker.startSmoothMove();
        } catch (Exception e) {
        }
        // Any exception, such as an empty mlist throwing at get(0), is swallowed. What comes back
        // is the marker just created without starting it, or the previous marker if the
        // constructor itself threw.
        return smoothMoveMarker;
    }

    /**
     * Draws latLngs as one 18-pixel gradient line using the custtexture image with texture indexes
     * 0 to 2. Nothing is returned, so the caller cannot remove this line later; replacePolyline
     * returns a handle instead.
     */
    public void addGradientPolyline(List<LatLng> latLngs, AMap aMap) {
        List<Integer> colorList = new ArrayList<Integer>();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
        int[] colors = new int[]{Color.argb(255, 0, 255, 0), Color.argb(255, 255, 255, 0), Color.argb(255, 255, 0, 0)};
        List<BitmapDescriptor> customTextureList = new ArrayList<BitmapDescriptor>();
        customTextureList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.custtexture));

        List<Integer> texIndexList = new ArrayList<Integer>();
        texIndexList.add(0);
        texIndexList.add(1);
        texIndexList.add(2);

        Random random = new Random();
        for (int i = 0; i < latLngs.size(); i++) {
            int index = random.nextInt(3);//0,1,2
            colorList.add(colors[index]);
            bitmapDescriptors.add(customTextureList.get(0));
        }

        aMap.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture))
                .setCustomTextureIndex(texIndexList)
                .addAll(latLngs)
                .useGradient(true)
                .width(18));
    }

    /**
     * Removes mPolyline when one is given, adds a new line built the same way as in
     * addGradientPolyline, and returns it. A caller keeps the result and passes it back on the
     * next call, passing null the first time.
     */
    public Polyline replacePolyline(List<LatLng> latLngs, AMap aMap,Polyline mPolyline) {
        if (mPolyline!=null)
            mPolyline.remove();

        List<Integer> colorList = new ArrayList<Integer>();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
        int[] colors = new int[]{Color.argb(255, 0, 255, 0), Color.argb(255, 255, 255, 0), Color.argb(255, 255, 0, 0)};
        List<BitmapDescriptor> customTextureList = new ArrayList<BitmapDescriptor>();
        customTextureList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.custtexture));

        List<Integer> texIndexList = new ArrayList<Integer>();
        texIndexList.add(0);
        texIndexList.add(1);
        texIndexList.add(2);

        Random random = new Random();
        for (int i = 0; i < latLngs.size(); i++) {
            int index = random.nextInt(3);//0,1,2
            colorList.add(colors[index]);
            bitmapDescriptors.add(customTextureList.get(0));
        }
        Polyline polyline = aMap.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture))
                .setCustomTextureIndex(texIndexList)
                .addAll(latLngs)
                .useGradient(true)
                .width(18));
        return polyline;
    }

    public Marker addPositionMarker(LatLng latLng, AMap aMap, Context context) {
        // The camera is centred on latLng and keeps its zoom; this is the only marker helper that
        // moves the camera.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(true);//设置Marker可拖动
        markerOption.setFlat(true);//设置marker平贴地图效果
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_dy_dingwei)));
        Marker marker = aMap.addMarker(markerOption);
        marker.setClickable(false);//使点击地图时不响应
        return marker;
    }

    /**
     * Works like addPositionMarker, but the camera stays where it is, the marker cannot be
     * dragged, and the icon is decoded from resourceId, which must name a bitmap drawable.
     */
    public Marker addIconMarker(LatLng latLng, AMap aMap, Context context, int resourceId) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(false);//不可拖动
        markerOption.setFlat(true);//设置marker平贴地图效果
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(context.getResources(), resourceId)));
        Marker marker = aMap.addMarker(markerOption);
        marker.setClickable(false);//使点击地图时不响应
        return marker;
    }

    public final View createInfoView(Context context, String markerText, int resourceId) {
        // context must be an Activity, or this cast throws ClassCastException. Each create*View
        // call overwrites infoTitleView with the title view of the layout it just inflated.
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.mark_standard, null);
        infoTitleView = view.findViewById(R.id.home_title_center);
        ImageView imageView = view.findViewById(R.id.mark_image);

        // A resourceId of 0 keeps the image that the layout itself declares.
        if (resourceId != 0) {
            imageView.setImageDrawable(((Activity) context).getResources().getDrawable(resourceId));
        }
        infoTitleView.setText(markerText);

        return view;
    }

    /**
     * Follows the same rules as createInfoView but inflates the simpler layout; addInfoMarker uses
     * it.
     */
    public final View createSimpleInfoView(Context context, String markerText, int resourceId) {
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.mark_simple_info, null);
        infoTitleView = view.findViewById(R.id.home_title_center);
        ImageView imageView = view.findViewById(R.id.mark_image);
        if (resourceId != 0) {
            imageView.setImageDrawable(((Activity) context).getResources().getDrawable(resourceId));
        }
        infoTitleView.setText(markerText);
        return view;
    }

    public Marker addInfoMarker(LatLng latLng, int resourceId, String markerText, AMap aMap, Context context) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(false);//不可拖动
        markerOption.setFlat(true);//设置marker平贴地图效果
        // The inflated view is turned into the marker's icon bitmap, so later changes to
        // infoTitleView do not change this marker.
        markerOption.icon(BitmapDescriptorFactory.fromView(createSimpleInfoView(context, markerText, resourceId)));
        Marker marker = aMap.addMarker(markerOption);
        // The info window opens at once, with content from whatever InfoWindowAdapter the map
        // currently has.
        marker.showInfoWindow();
        return marker;
    }

    public final View createCarInfoView(Context context, String markerText, int resourceId, String CarPlateNum, String CarPlateType, String GpsTime, String Address) {
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.mark_car_info, null);
        infoTitleView = view.findViewById(R.id.tv_title);
        TextView tv_CarPlateNum = view.findViewById(R.id.tv_CarPlateNum);
        TextView tv_GpsTime = view.findViewById(R.id.tv_GpsTime);
        TextView tv_address = view.findViewById(R.id.tv_address);
        ImageView imageView = view.findViewById(R.id.mark_image);

        if (resourceId != 0) {
            imageView.setImageDrawable(((Activity) context).getResources().getDrawable(resourceId));
        }
        infoTitleView.setText(markerText);
        // Builds the plate line as the label, then the plate and then its type in parentheses; a
        // null argument shows as the text null through string concatenation.
        tv_CarPlateNum.setText("车牌号:" + CarPlateNum + "(" + CarPlateType + ")");
        tv_GpsTime.setText("时间:" + GpsTime);
        tv_address.setText("位置:" + Address);
        return view;
    }

    public Marker addCarMarker(LatLng latLng, int resourceId, String markerText, AMap aMap, Context context, String CarPlateNum, String CarPlateType, String GpsTime, String Address) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        // Unlike the other view-based markers, this one can be dragged.
        markerOption.draggable(true);//可拖动
        markerOption.setFlat(true);//设置marker平贴地图效果
        markerOption.icon(BitmapDescriptorFactory.fromView(createCarInfoView(context, markerText, resourceId, CarPlateNum, CarPlateType, GpsTime, Address)));
        Marker marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();
        return marker;
    }

    /*************************** 标注 ***************************/


    public void showInfoMarker(AMap map, LatLng latLng, Context context, int markerType, String content, int resourceId) {
        // Stores context, markerType and content on this manager, overwriting the values from
        // earlier calls. The adapter and the click listener go onto the given map, which need not
        // be aMap.
        this.context = context;
        this.markerType = markerType;
        this.content = content;
        map.setInfoWindowAdapter(infoWindowAdapter);
        markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(content);
        markerOptions.draggable(false);//不可拖动
        markerOptions.icon(BitmapDescriptorFactory
                .fromView(createInfoView(context, content, resourceId)));
        markerOptions.setFlat(true);//设置marker平贴地图效果
        marker = map.addMarker(markerOptions);
        // From here on, every marker click on this map opens that marker's info window through
        // markerClickListener.
        map.setOnMarkerClickListener(markerClickListener);
    }

    /** Replaces the listener that initMap registered on the map. */
    public void setMapLoadedListener(AMap.OnMapLoadedListener mapLoadedListener) {
        this.mapLoadedListener = mapLoadedListener;
        // If aMap is still null the listener is only stored, and initMap registers it later.
        if (aMap != null) {
            aMap.setOnMapLoadedListener(mapLoadedListener);
        }
    }

    public void setMarkerReturnListener(OnMarkerReturnListener onMarkerReturnListener) {
        this.markerReturnListener = onMarkerReturnListener;
    }

    public interface OnMarkerReturnListener {
        void onStartPicked(String address);
        void onEndPicked(String address);
        void onPassPicked(String address);
        void onAddressPicked(String address);
    }

    public interface DistanceListener {
        void onDistanceUpdate(double totalDistance, long estimatedTime);
    }


    public LBSTraceClient traceClient;
    /** The points of the last trace correction asked for. */
    public List<TraceLocation> mTraceList = new ArrayList<>();

    /**
     * 纠偏
     */
    public void queryTrace(Context context, List<TraceLocation> mTraceList, TraceListener traceListener) {
        // The client is created once, with the context from the first call; later contexts are
        // ignored. The list is kept by reference in mTraceList, and results go to traceListener.
        if (traceClient == null)
            traceClient = new LBSTraceClient(context);
        this.mTraceList = mTraceList;
        traceClient.queryProcessedTrace(11111, mTraceList, 1, traceListener);
    }


    /**
     * 路线搜索
     */
    public void searchDriveRoute(Context context, LatLonPoint startLatlng, LatLonPoint endLatlng, List<LatLonPoint> passedByPoints) {
        // RouteSearch is created once, with the first context. Clearing the map means the new
        // route replaces everything drawn before, markers included.
        if (routeSearch == null)
            routeSearch = new RouteSearch(context);
        if (aMap != null)
            aMap.clear();
        // context and passedPoints are saved for drawDriveRoute, which runs later from the search
        // callback and needs both.
        this.context = context;
        this.passedPoints = passedByPoints;
        Log.e("查询地址有没有变化", "开始位置" + startLatlng.getLatitude() + "--" + startLatlng.getLongitude());
        Log.e("查询地址有没有变化", "结束位置" + endLatlng.getLatitude() + "--" + endLatlng.getLongitude());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatlng, endLatlng);
        driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 3, passedByPoints, null, "");//第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        driveRouteQuery.setExtensions("all");
        try {
            // The query runs asynchronously, and the listener is set right after the request is
            // issued. The result arrives through routeSearchListener, not as a return value, and
            // exceptions are only printed.
            routeSearch.calculateDriveRouteAsyn(driveRouteQuery);//异步路径规划驾车模式查询
            routeSearch.setRouteSearchListener(routeSearchListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int routeMode = 1;

    public final void drawDriveRoute(DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint) {
        // A new overlay is built on each call from the stored context, aMap and passedPoints, and
        // the reference to the previous overlay is dropped; searchDriveRoute clears the map before
        // each query.
        DriveRouteOverlay routeOverlay = new DriveRouteOverlay(context, aMap, drivePath, startPoint, endPoint, passedPoints);
        driveRouteOverlay = routeOverlay;
        driveRouteOverlay.setNodeIconVisibility(false);
        driveRouteOverlay.setColorfulLine(true);
        // removeFromMap runs on the new overlay before addToMap, and then zoomToSpan fits the
        // camera to the route.
        driveRouteOverlay.removeFromMap();
        driveRouteOverlay.addToMap();
        driveRouteOverlay.zoomToSpan();
        driveRouteOverlay.setTransparency(1.0f);
    }

    /**
     * 根据起点和终点坐标规划地图路线
     */
    public RouteSearch.DriveRouteQuery driveRouteQuery;
    public DriveRouteOverlay driveRouteOverlay;

    public DistanceSearch.OnDistanceSearchListener distanceSearchListener = new DistanceSearch.OnDistanceSearchListener() {
        @Override
        public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        }
    };


    public String content = "";


    public AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.showInfoWindow();
            return true;
        }
    };
    /**
     * Created during construction with this manager passed in; showInfoMarker installs it on a
     * map.
     */
    public AMap.InfoWindowAdapter infoWindowAdapter = new CarInfoWindowAdapter(this);
    public GeocodeSearch.OnGeocodeSearchListener addressSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int i) {
            // Uses the same code and null checks as geocodeListener, but stores the formatted
            // address in address instead of calling a listener.
            if (i == 1000 && result != null && result.getRegeocodeAddress() != null) {
                address = result.getRegeocodeAddress().getFormatAddress();
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult result, int i) {
        }
    };
    public AMap.InfoWindowAdapter markerInfoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };


    /**
     * Waypoints from the latest searchDriveRoute, held as the caller's own list and passed on to
     * DriveRouteOverlay.
     */
    public List<LatLonPoint> passedPoints = new ArrayList<>();

    {
        // This instance initializer runs during construction, in textual order with the field
        // initializers, and assigns routeSearchListener before its declaration further down. That
        // declaration has no initializer; adding one would run afterwards and overwrite this
        // listener with its value.
        routeSearchListener = new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                //驾驶路线规划信息
                if (errorCode == 1000) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            // Only the first path is used. Its distance is converted from metres
                            // to kilometres (12500 becomes 12.5) and sent with getDuration to
                            // distanceListener before the route is drawn.
                            DrivePath drivePath = result.getPaths().get(0);
                            float v = Float.valueOf(drivePath.getDistance()) / 1000f;
                            long duration1 = drivePath.getDuration();
                            if (distanceListener != null)
                                distanceListener.onDistanceUpdate(v, duration1);
                            drawDriveRoute(drivePath, result.getStartPos(), result.getTargetPos());
                        }
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int i) {

            }
        };
    }

    public DistanceSearch.OnDistanceSearchListener routeDistanceListener = new DistanceSearch.OnDistanceSearchListener() {
        @Override
        public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        }
    };

    /**
     * A public field assigned directly by callers; geocodeListener calls it on each successful
     * reverse geocode and skips it while null.
     */
    public RegeocodeListener regeocodeListener;

    public interface RegeocodeListener {
        void onRegeocoded(RegeocodeResult result);
    }


    /**
     * Assigned in the instance initializer above; searchDriveRoute registers it on the RouteSearch
     * for each query.
     */
    public RouteSearch.OnRouteSearchListener routeSearchListener;
    public MyLocationStyle myLocationStyle;


    /**
     * Each static accessor below reads or writes a field of the given manager, and none of them
     * checks m for null.
     */
    public static Context getContext(MapManager m) {
        return m.context;
    }

    /** The view of the info window built last (infoView). */
    public static View getInfoTitleView(MapManager m) {
        // infoView is written only by setInfoTitleView; the create*View methods set infoTitleView
        // instead.
        return m.infoView;
    }

    public static void setInfoTitleView(MapManager m, View view) {
        m.infoView = view;
    }

    public static String getAddress(MapManager m) {
        return m.address;
    }

    public static GeocodeSearch getGeocodeSearch(MapManager m) {
        return m.geocodeSearch;
    }

    public static RegeocodeListener getRegeocodeListener(MapManager m) {
        return m.regeocodeListener;
    }

    public static AMap getMap(MapManager m) {
        return m.aMap;
    }

    public static AMapLocationClient getLocationClient(MapManager m) {
        return m.locationClient;
    }

    public static void drawDriveRoute(MapManager m, DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint) {
        // Forwards to the instance method and needs the same setup: context and aMap must already
        // be set.
        m.drawDriveRoute(drivePath, startPoint, endPoint);
    }

    /** The trace client, made on first use as queryTrace makes it. */
    public static LBSTraceClient getTraceClient(MapManager m) {
        // Uses the stored context, which stays null until searchDriveRoute or showInfoMarker has
        // run; queryTrace passes its own context instead.
        if (m.traceClient == null) {
            m.traceClient = new LBSTraceClient(m.context);
        }
        return m.traceClient;
    }

    public static List<TraceLocation> getTracePoints(MapManager m) {
        // Returns the same list reference that the last queryTrace received, or the initial empty
        // list if queryTrace has not been called.
        return m.mTraceList;
    }

    /** The listener told of each planned route's length and duration (distanceListener). */
    public static DistanceListener getRouteInfoListener(MapManager m) {
        return m.distanceListener;
    }
}
