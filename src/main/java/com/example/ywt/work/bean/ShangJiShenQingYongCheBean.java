/*
 * Groups twelve String values for one request, covering times, people, places and a car count,
 * with a getter and setter for each. There are no checks or conversions. Every value, including
 * CarCount and both times, is text, so the caller parses and validates it.
 */
package com.example.ywt.work.bean;

public class ShangJiShenQingYongCheBean {

    /**
     * Field names start with a capital letter while the accessors use camelCase. Code that reads
     * fields by name sees CarArea, and JavaBeans introspection sees a property named carArea.
     */
    public String CarArea;
    public String CarDepName;
    public String CarThings;
    public String CarPeople;
    public String CarPeoplePhone;
    public String OutCarTime;
    public String EstBackCarTime;
    public String Passengers;
    public String RidePlace;
    public String Destination;
    public String Remark;
    public String CarCount;

    public String getCarArea() {
        return CarArea;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the
     * field. Renaming the parameter to CarArea would make it assign to itself; the same holds for
     * every setter here.
     */
    public void setCarArea(String carArea) {
        CarArea = carArea;
    }

    public String getCarDepName() {
        return CarDepName;
    }

    public void setCarDepName(String carDepName) {
        CarDepName = carDepName;
    }

    public String getCarThings() {
        return CarThings;
    }

    public void setCarThings(String carThings) {
        CarThings = carThings;
    }

    public String getCarPeople() {
        return CarPeople;
    }

    public void setCarPeople(String carPeople) {
        CarPeople = carPeople;
    }

    public String getCarPeoplePhone() {
        return CarPeoplePhone;
    }

    public void setCarPeoplePhone(String carPeoplePhone) {
        CarPeoplePhone = carPeoplePhone;
    }

    public String getOutCarTime() {
        return OutCarTime;
    }

    public void setOutCarTime(String outCarTime) {
        OutCarTime = outCarTime;
    }

    public String getEstBackCarTime() {
        return EstBackCarTime;
    }

    public void setEstBackCarTime(String estBackCarTime) {
        EstBackCarTime = estBackCarTime;
    }

    public String getPassengers() {
        return Passengers;
    }

    public void setPassengers(String passengers) {
        Passengers = passengers;
    }

    public String getRidePlace() {
        return RidePlace;
    }

    public void setRidePlace(String ridePlace) {
        RidePlace = ridePlace;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCarCount() {
        return CarCount;
    }

    public void setCarCount(String carCount) {
        CarCount = carCount;
    }
}
