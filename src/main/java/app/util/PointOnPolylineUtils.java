/*
 * Finds the point on an ordered polyline that is closest to a given point, along with the index of
 * the segment it lies on. nearestPointOnPolyline converts map coordinates to PlanePoint.
 * nearestPlanePoint then scans each consecutive pair, and projectOntoSegment gives the distance
 * and nearest point for one segment. Latitude and longitude are used directly as flat x and y with
 * no projection, so distances are in degrees.
 */
package app.util;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取距离某个点最近的线上点及线的序号
 * points 线上的点（有序）
 */

public class PointOnPolylineUtils {
    public static Pair<Integer, LatLng> nearestPointOnPolyline(List<LatLng> points, LatLng point) {
        List<PlanePoint> dPoints = new ArrayList<>();
        int index = 0;//点在线上的第几个
        for (LatLng xx : points) {
            dPoints.add(new PlanePoint(xx.latitude, xx.longitude));
            // A vertex equal to the target returns its own index at once, before the later points
            // are converted.
            if (xx.equals(point)) {
                return new Pair<>(index, point);
            }
            index++;
        }
        PlanePoint dPoint = new PlanePoint(point.latitude, point.longitude);
        // Null when the line has fewer than two points, including an empty list.
        Pair<Integer, PlanePoint> pair = nearestPlanePoint(dPoints,dPoint);
        if (pair != null){
            LatLng xx = new LatLng(pair.second.xCoord,pair.second.yCoord);
            return new Pair<>(pair.first,xx) ;
        }
        return null;
    }

    public static class PlanePoint {
        public double xCoord;
        public double yCoord;

        public PlanePoint() {
        }

        public PlanePoint(double x,
                          double y) {
            xCoord = x;
            yCoord = y;
        }

    }

    /**
     * 计算出线上距离FP最近的点及其所在线段的序号
     */
    public static Pair<Integer, PlanePoint> nearestPlanePoint(List<PlanePoint> points, PlanePoint FP) {

        if (points.size() < 2) {
            return null;
        }
        Pair<Integer, PlanePoint> result = null;

        PlanePoint FB = null;
        PlanePoint FA = null;
        double temp = 0;//距离

        // Segment i runs from points[i] to points[i+1]. FA reuses the previous FB, so each point
        // is read once.
        for (int i = 0; i < points.size() - 1; i++) {

            if (i == 0){
                FA = points.get(i);
                if (FA.equals(FP)) {
                    return new Pair<>(i, FP);
                }
            } else {
                FA = FB;
            }
            FB = points.get(i + 1);
            if (FB.equals(FP)) {
                return new Pair<>(i + 1, FP);
            }
            Pair<Double, PlanePoint> pair = projectOntoSegment(FP.xCoord, FP.yCoord, FA.xCoord, FA.yCoord, FB.xCoord, FB.yCoord);//获取p点在AB线段上的垂足点位置
            if (result == null) {
                temp = pair.first;
                result = new Pair<>(i, pair.second);
                continue;
            }
            // Strict comparison keeps the earliest segment on ties, so a point equally far from
            // segments 0 and 1 gets index 0.
            if (temp > pair.first){
                temp = pair.first;
                result = new Pair<>(i, pair.second);
            }
        }
        return result;
    }

    /**
     * 计算出点FP（px py）距离线段 [(x1,y1), (x2, y2)]的距离,并输出垂足点
     */
    public static Pair<Double, PlanePoint> projectOntoSegment(final double px, final double py,
                                          final double x1, final double y1, final double x2, final double y2) {
        //2.calculate u
        final double u = (px - x1) * (x2 - x1) + (py - y1) * (y2 - y1);
        // u is the dot product AP·AB, and u <= 0 means the nearest point is A itself. A
        // zero-length segment gives u = 0 and ends here, so len2 is never used as a zero divisor.
        if (u <= 0.f)//过A点做AB的垂线，过P点做直线AB的平行线，这两条直线相交，即为P点在AB上的垂足
            return new Pair<>(Math.sqrt((px - x1) * (px - x1) + (py - y1) * (py - y1)), new PlanePoint(x1, y1));//长度AP，P点坐标（x1,y1）

        final double len2 = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);//线段长度的平方
        if (u >= len2)//过B点做AB的垂线，过P点做直线AB的平行线，这两条直线相交，即为P点在AB上的垂足
            return new Pair<>(Math.sqrt((px - x2) * (px - x2) + (py - y2) * (py - y2)), new PlanePoint(x2, y2));//长度BP，P点坐标（x2,y2）

        //3.calculate F
        final double f = u / len2;//表示了P点在AB上的相对位置
        // Example: P=(1,1), A=(0,0), B=(2,0) gives u=2, len2=4 and f=0.5, so the foot is (1,0),
        // dx=0, dy=1 and the distance is 1.
        final double dx = px - (x1 + f * (x2 - x1));//垂足到P点的坐标值

        final double dy = py - (y1 + f * (y2 - y1));
        Pair<Double, PlanePoint> pair = new Pair<>(Math.sqrt((dx * dx) + (dy * dy)), new PlanePoint(x1 + f * (x2 - x1), y1 + f * (y2 - y1)));//返回距离及垂足坐标
        return pair;
    }
}
