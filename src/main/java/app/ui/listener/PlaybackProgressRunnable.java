/*
 * Advances a track-playback UI in NewGuiJirActivity2 each time it runs, and posts itself again on
 * the activity's UI handler. It turns the playback ratio into a seek-bar percentage. It maps that
 * percentage onto the record list and shows the plate number, speed and time of the matching
 * record. It reschedules every 2000 ms while play mode is 1. It stops once progress reaches 100 or
 * play mode is 2.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewGuiJirActivity2;

public class PlaybackProgressRunnable implements Runnable {
    public final NewGuiJirActivity2 activity;

    public PlaybackProgressRunnable(NewGuiJirActivity2 guiJirActivity) {
        this.activity = guiJirActivity;
    }

    @Override
    public void run() {
        // Progress is the share of tempDouble already used up, cut down to an int. For example,
        // tempDouble 10 and a ratio of 2.5 give (10 - 2.5) / 10 * 100 = 75.
        int jindu = (int) ((activity.tempDouble - NewGuiJirActivity2.getPlaybackRatio(activity))/ activity.tempDouble  * 100);
        // A result of 0 leaves the seek bar as it is.
        if(jindu!=0){
            NewGuiJirActivity2.getProgressSeekBar(activity).setProgress(jindu);
        }
        // The record index follows the bar's progress rather than jindu. With 200 records at
        // progress 75, num is 150 and record 149 is shown.
        int num = (int) (NewGuiJirActivity2.getRecordList(activity).size() * (Double.valueOf(NewGuiJirActivity2.getProgressSeekBar(activity).getProgress()) / 100));
        if(num>1) {
            // When the flag is "1" the records use the obdSpeed and receiveTime keys. Otherwise
            // they use veo and gpst.
            if (NewGuiJirActivity2.getIsOur(activity).equals("1")) {
                NewGuiJirActivity2.invokeUpdateInfoText(activity, NewGuiJirActivity2.getCarPlateNum(activity), NewGuiJirActivity2.getRecordList(activity).get(num - 1).get("obdSpeed").toString(), NewGuiJirActivity2.getRecordList(activity).get(num - 1).get("receiveTime").toString());
            } else {
                NewGuiJirActivity2.invokeUpdateInfoText(activity, NewGuiJirActivity2.getCarPlateNum(activity), NewGuiJirActivity2.getRecordList(activity).get(num - 1).get("veo").toString(), NewGuiJirActivity2.getRecordList(activity).get(num - 1).get("gpst").toString());
            }
        }else{
            // When num is 0 or 1, the first record is shown, provided there is one.
            if(NewGuiJirActivity2.getRecordList(activity).size() > 0) {
                if (NewGuiJirActivity2.getIsOur(activity).equals("1")) {
                    NewGuiJirActivity2.invokeUpdateInfoText(activity, NewGuiJirActivity2.getCarPlateNum(activity), NewGuiJirActivity2.getRecordList(activity).get(0).get("obdSpeed").toString(), NewGuiJirActivity2.getRecordList(activity).get(0).get("receiveTime").toString());
                } else {
                    NewGuiJirActivity2.invokeUpdateInfoText(activity, NewGuiJirActivity2.getCarPlateNum(activity), NewGuiJirActivity2.getRecordList(activity).get(0).get("veo").toString(), NewGuiJirActivity2.getRecordList(activity).get(0).get("gpst").toString());
                }
            }
        }
        if(NewGuiJirActivity2.getPlayMode(activity) == 1) {
            // The post happens before the stop check below, so the removeCallbacks call there also
            // cancels a run that was just posted at 100 percent.
            NewGuiJirActivity2.getUiHandler(activity).postDelayed(NewGuiJirActivity2.getProgressRunnable(activity), 2000);
        }
        if(jindu ==100||NewGuiJirActivity2.getPlayMode(activity) == 2){
            NewGuiJirActivity2.getUiHandler(activity).removeCallbacks(NewGuiJirActivity2.getProgressRunnable(activity));
        }
    }
}
