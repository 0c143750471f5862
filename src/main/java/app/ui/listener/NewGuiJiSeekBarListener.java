package app.ui.listener;

import android.widget.SeekBar;

import app.util.ToastUtils;

import com.example.ywt.R;
import com.example.ywt.work.activity.NewGuiJirActivity;

public class NewGuiJiSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 轨迹播放的进度监听类型
     */

    public final NewGuiJirActivity activity;

    public NewGuiJiSeekBarListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // One listener serves both bars, told apart by id. vidicon_seek is progress, treated as
        // 0–100; the other sets speed.
        if (seekBar.getId() == R.id.vidicon_seek) {
            activity.videoDu = i;
            // Reaching 100 stops playback only during automatic play.
            if (activity.videoDu == 100 && activity.isAutomaticPlay) {//到100停止
                activity.playLin.setImageResource(2131165361);

                activity.isPlaying = false;
                activity.isFinished = true;

                activity.mHandler.removeCallbacks(activity.runnable);
            }
        } else if (seekBar.getId() == R.id.multiplying_power_seek) {
            activity.videochange = i;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.vidicon_seek) {
            activity.autofous = true;
        } else {
            activity.cowOdd = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.vidicon_seek) {
            // With fewer than 2 track points, releasing the bar does nothing.
            if (activity.trackPoints.size() >= 2) {
                activity.playLin.setFocusable(true);
                activity.playLin.setClickable(true);

                activity.playLin.setImageResource(2131165314);
                activity.isPlaying = true;
                activity.isFinished = false;

                //当前播放位置对应的点
                //滑动条比例
                double ratio = Double.valueOf(activity.videoDu) / 100;
                // This maps progress to a start index, truncated. For example, 40 of 50 points
                // gives index 20.
                int currentPoint = (int) (ratio * activity.trackPoints.size());
                // At least two points must remain. With 50 points, progress 98 gives index 49, so
                // only one remains and the toast is shown.
                if (activity.trackPoints.size() - currentPoint > 1) {
                    //将当前点到结尾画到地图上
                    activity.autofous = false;
                    //还原速度
                    activity.isFastPlay = false;
                    activity.aMap.clear();
                    activity.MovePoints.clear();
                    activity.animationLine.d();

                    for (int i = currentPoint; i < activity.trackPoints.size(); i++) {
                        activity.MovePoints.add(activity.trackPoints.get(i));
                    }
                    if (activity.MovePoints.size() > 0) {
                        activity.move();
                    }

                    // The gradient line and both end markers cover all points, not just the
                    // remaining part.
                    activity.mMapManager.addGradientPolyline(activity.trackPoints, activity.aMap);

                    if (activity.trackPoints.size() > 1) {
                        activity.mMapManager.addIconMarker(activity.trackPoints.get(0), activity.aMap, activity, 2131165768);
                        activity.mMapManager.addIconMarker(activity.trackPoints.get(activity.trackPoints.size() - 1), activity.aMap, activity, 2131165488);
                    }
                    activity.frameAnimation(activity.cowOddposition);
                } else {
                    ToastUtils.showToast("轨迹点太少不支持调整进度");
                }
            }
        } else {
            // At step 0, speed resets to 10 when maxSpeed is at most 1000, and to 300 otherwise.
            if (activity.videochange == 0) {
                if (activity.maxSpeed <= 1000) {
                    activity.mMaxSpeed = 10;
                } else {
                    activity.mMaxSpeed = 300;
                }
                activity.speedCurrent = activity.mMaxSpeed;
                activity.animationLine.a(activity.speedCurrent);
            } else {
                // Each step adds 10. For example, base 10 and step 5 gives 60.
                activity.speedCurrent = activity.mMaxSpeed + activity.videochange * 10;
                activity.animationLine.a(activity.speedCurrent);
            }

        }
    }
}
