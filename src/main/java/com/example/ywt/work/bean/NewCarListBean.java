/*
 * Holds a result made of an int code, a String msg and a list of DataBean records, each of which
 * may carry one nested CarBaseInfoBean. Every field is public and also has a getter and setter
 * that read or assign that same field directly, with no checks, conversion or copying, so both
 * routes see the same state. All three classes implement Serializable, so the whole graph can be
 * written with Java serialization as long as the List instance in data is serializable too. The
 * toString methods chain down the graph: the outer one prints data, whose elements print their
 * carBaseInfo and their own fields.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to
 * deserialize with InvalidClassException. The same holds for both nested classes.
 */
public class NewCarListBean implements Serializable {

    /**
     * An int, so it reads 0 until set; nothing in this class checks or interprets the value.
     */
    public int code;
    public String msg;
    /**
     * Null until set. setData stores the caller's list reference itself and getData returns that
     * same reference, so adding or removing elements through either side changes this object's
     * contents.
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        // Strings are joined with +, so a null msg prints as msg='null' and a null data as
        // data=null. A list is rendered by its own toString, which for the standard collections
        // calls DataBean.toString per element; for example, code 0 with one element gives
        // NewCarListBean{code=0, msg='null', data=[DataBean{...}]}.
        return "NewCarListBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The list is kept as given, so an empty list and null stay distinct: toString shows data=[]
     * for the first and data=null for the second.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an enclosing NewCarListBean and can be built or
     * serialized on its own. Serialization succeeds only while every object it references,
     * including carBaseInfo, is serializable.
     */
    public static class DataBean implements Serializable{

        /**
         * Null unless set. The nested object has its own id, isDelete and isSecretRelated fields,
         * separate from the same-named fields of this DataBean, so setting one level leaves the
         * other unchanged.
         */
        public CarBaseInfoBean carBaseInfo;
        public String id;
        public String organization;
        /**
         * Fields such as power, personCount, disPlaceMent and isNewPower are raw Strings. Nothing
         * here parses them, so callers must handle null, empty or non-numeric text themselves.
         */
        public String power;
        public String carCurState;
        public String isNewPower;
        public String disPlaceMent;
        public String factoryTime;
        public String carBrand;
        public String personCount;
        public String carColor;
        public String fuel;
        public String carStatus;
        public String carType;
        public String companyName;
        public String companyId;
        public String carPlateNum;
        public String carPlateColor;
        public String isDelete;
        /**
         * This field and the six after it, through frameNum, are left out of toString below, so
         * they never show in its output even when set.
         */
        public String putOnRecords;
        public String putOnRecordsPhoto;
        public String carPurpose;
        public String purchaseTime;
        public String isSecretRelated;
        public String carSeries;
        public String frameNum;

        @Override
        public String toString() {
            // carBaseInfo is printed through CarBaseInfoBean.toString without quotes, and each
            // String field inside single quotes. With id set to "7" and nothing else, the output
            // starts DataBean{carBaseInfo=null, id='7', organization='null' and ends
            // isDelete='null'}.
            return "DataBean{" +
                    "carBaseInfo=" + carBaseInfo +
                    ", id='" + id + '\'' +
                    ", organization='" + organization + '\'' +
                    ", power='" + power + '\'' +
                    ", carCurState='" + carCurState + '\'' +
                    ", isNewPower='" + isNewPower + '\'' +
                    ", disPlaceMent='" + disPlaceMent + '\'' +
                    ", factoryTime='" + factoryTime + '\'' +
                    ", carBrand='" + carBrand + '\'' +
                    ", personCount='" + personCount + '\'' +
                    ", carColor='" + carColor + '\'' +
                    ", fuel='" + fuel + '\'' +
                    ", carStatus='" + carStatus + '\'' +
                    ", carType='" + carType + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", companyId='" + companyId + '\'' +
                    ", carPlateNum='" + carPlateNum + '\'' +
                    ", carPlateColor='" + carPlateColor + '\'' +
                    ", isDelete='" + isDelete + '\'' +
                    '}';
        }

        /**
         * Accessors for the fields outside toString behave like the rest: they only read or assign
         * the public field.
         */
        public String getPutOnRecords() {
            return putOnRecords;
        }

        public void setPutOnRecords(String putOnRecords) {
            this.putOnRecords = putOnRecords;
        }

        public String getPutOnRecordsPhoto() {
            return putOnRecordsPhoto;
        }

        public void setPutOnRecordsPhoto(String putOnRecordsPhoto) {
            this.putOnRecordsPhoto = putOnRecordsPhoto;
        }

        public String getCarPurpose() {
            return carPurpose;
        }

        public void setCarPurpose(String carPurpose) {
            this.carPurpose = carPurpose;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public String getIsSecretRelated() {
            return isSecretRelated;
        }

        public void setIsSecretRelated(String isSecretRelated) {
            this.isSecretRelated = isSecretRelated;
        }

        public String getCarSeries() {
            return carSeries;
        }

        public void setCarSeries(String carSeries) {
            this.carSeries = carSeries;
        }

        public String getFrameNum() {
            return frameNum;
        }

        public void setFrameNum(String frameNum) {
            this.frameNum = frameNum;
        }

        /**
         * Returns the held nested object itself, so changes made to it are seen by this DataBean
         * and by any other holder of the same object.
         */
        public CarBaseInfoBean getCarBaseInfo() {
            return carBaseInfo;
        }

        /**
         * Stores the reference as given; passing null detaches the nested record, and toString
         * then prints carBaseInfo=null.
         */
        public void setCarBaseInfo(CarBaseInfoBean carBaseInfo) {
            this.carBaseInfo = carBaseInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getCarCurState() {
            return carCurState;
        }

        public void setCarCurState(String carCurState) {
            this.carCurState = carCurState;
        }

        public String getIsNewPower() {
            return isNewPower;
        }

        public void setIsNewPower(String isNewPower) {
            this.isNewPower = isNewPower;
        }

        public String getDisPlaceMent() {
            return disPlaceMent;
        }

        public void setDisPlaceMent(String disPlaceMent) {
            this.disPlaceMent = disPlaceMent;
        }

        public String getFactoryTime() {
            return factoryTime;
        }

        public void setFactoryTime(String factoryTime) {
            this.factoryTime = factoryTime;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        /**
         * Returns the String as stored; a caller wanting a number must parse it and deal with
         * empty or non-numeric text.
         */
        public String getPersonCount() {
            return personCount;
        }

        public void setPersonCount(String personCount) {
            this.personCount = personCount;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getFuel() {
            return fuel;
        }

        public void setFuel(String fuel) {
            this.fuel = fuel;
        }

        public String getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(String carStatus) {
            this.carStatus = carStatus;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCarPlateNum() {
            return carPlateNum;
        }

        public void setCarPlateNum(String carPlateNum) {
            this.carPlateNum = carPlateNum;
        }

        public String getCarPlateColor() {
            return carPlateColor;
        }

        public void setCarPlateColor(String carPlateColor) {
            this.carPlateColor = carPlateColor;
        }

        /**
         * Returns the text exactly as set. No method here maps it to a boolean, and the nested
         * CarBaseInfoBean keeps its own separate isDelete.
         */
        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Static nested and Serializable, so it can be serialized with its DataBean or alone.
         * Every field is a String, so values named like times, prices or counts are stored as raw
         * text with no format check.
         */
        public static class CarBaseInfoBean implements Serializable{

            public String id;
            public String registerOffice;
            public String originType;
            public String engineNum;
            public String dateOfIssuing;
            public String isIdentified;
            public String carPrice;
            public String isInput;
            public String isInstall;
            public String useProptery;
            public String registerTime;
            public String tailGas;
            public String sourceOfFunds;
            public String carModel;
            public String carGetType;
            public String carLAfter;
            public String carRFront;
            public String drivingBook;
            public String carLFront;
            public String paperRegister;
            public String carInvoice;
            public String carRAfter;
            public String carBaseId;
            public String isDelete;
            /**
             * Declared last, with its accessors placed before toString, yet it is not part of the
             * toString output.
             */
            public String isSecretRelated;

            public String getIsSecretRelated() {
                return isSecretRelated;
            }

            public void setIsSecretRelated(String isSecretRelated) {
                this.isSecretRelated = isSecretRelated;
            }

            @Override
            public String toString() {
                // Quotes every listed field, prints null as 'null', and stops at isDelete, so
                // isSecretRelated never appears. For example, an object with only carModel set to
                // "A" prints id='null' and carModel='A'.
                return "CarBaseInfoBean{" +
                        "id='" + id + '\'' +
                        ", registerOffice='" + registerOffice + '\'' +
                        ", originType='" + originType + '\'' +
                        ", engineNum='" + engineNum + '\'' +
                        ", dateOfIssuing='" + dateOfIssuing + '\'' +
                        ", isIdentified='" + isIdentified + '\'' +
                        ", carPrice='" + carPrice + '\'' +
                        ", isInput='" + isInput + '\'' +
                        ", isInstall='" + isInstall + '\'' +
                        ", useProptery='" + useProptery + '\'' +
                        ", registerTime='" + registerTime + '\'' +
                        ", tailGas='" + tailGas + '\'' +
                        ", sourceOfFunds='" + sourceOfFunds + '\'' +
                        ", carModel='" + carModel + '\'' +
                        ", carGetType='" + carGetType + '\'' +
                        ", carLAfter='" + carLAfter + '\'' +
                        ", carRFront='" + carRFront + '\'' +
                        ", drivingBook='" + drivingBook + '\'' +
                        ", carLFront='" + carLFront + '\'' +
                        ", paperRegister='" + paperRegister + '\'' +
                        ", carInvoice='" + carInvoice + '\'' +
                        ", carRAfter='" + carRAfter + '\'' +
                        ", carBaseId='" + carBaseId + '\'' +
                        ", isDelete='" + isDelete + '\'' +
                        '}';
            }

            /**
             * This id is independent of DataBean.id and of carBaseId; nothing here keeps any of
             * them in sync.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRegisterOffice() {
                return registerOffice;
            }

            public void setRegisterOffice(String registerOffice) {
                this.registerOffice = registerOffice;
            }

            public String getOriginType() {
                return originType;
            }

            public void setOriginType(String originType) {
                this.originType = originType;
            }

            public String getEngineNum() {
                return engineNum;
            }

            public void setEngineNum(String engineNum) {
                this.engineNum = engineNum;
            }

            public String getDateOfIssuing() {
                return dateOfIssuing;
            }

            /**
             * Stored as raw text. No date parsing or validation happens, so any string, including
             * an empty one, is accepted.
             */
            public void setDateOfIssuing(String dateOfIssuing) {
                this.dateOfIssuing = dateOfIssuing;
            }

            public String getIsIdentified() {
                return isIdentified;
            }

            public void setIsIdentified(String isIdentified) {
                this.isIdentified = isIdentified;
            }

            public String getCarPrice() {
                return carPrice;
            }

            /**
             * Kept as a String, so no numeric range or sign check is applied, and arithmetic needs
             * a parse first.
             */
            public void setCarPrice(String carPrice) {
                this.carPrice = carPrice;
            }

            public String getIsInput() {
                return isInput;
            }

            public void setIsInput(String isInput) {
                this.isInput = isInput;
            }

            public String getIsInstall() {
                return isInstall;
            }

            public void setIsInstall(String isInstall) {
                this.isInstall = isInstall;
            }

            public String getUseProptery() {
                return useProptery;
            }

            public void setUseProptery(String useProptery) {
                this.useProptery = useProptery;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public String getTailGas() {
                return tailGas;
            }

            public void setTailGas(String tailGas) {
                this.tailGas = tailGas;
            }

            public String getSourceOfFunds() {
                return sourceOfFunds;
            }

            public void setSourceOfFunds(String sourceOfFunds) {
                this.sourceOfFunds = sourceOfFunds;
            }

            public String getCarModel() {
                return carModel;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            public String getCarGetType() {
                return carGetType;
            }

            public void setCarGetType(String carGetType) {
                this.carGetType = carGetType;
            }

            public String getCarLAfter() {
                return carLAfter;
            }

            public void setCarLAfter(String carLAfter) {
                this.carLAfter = carLAfter;
            }

            public String getCarRFront() {
                return carRFront;
            }

            public void setCarRFront(String carRFront) {
                this.carRFront = carRFront;
            }

            public String getDrivingBook() {
                return drivingBook;
            }

            public void setDrivingBook(String drivingBook) {
                this.drivingBook = drivingBook;
            }

            public String getCarLFront() {
                return carLFront;
            }

            public void setCarLFront(String carLFront) {
                this.carLFront = carLFront;
            }

            public String getPaperRegister() {
                return paperRegister;
            }

            public void setPaperRegister(String paperRegister) {
                this.paperRegister = paperRegister;
            }

            public String getCarInvoice() {
                return carInvoice;
            }

            public void setCarInvoice(String carInvoice) {
                this.carInvoice = carInvoice;
            }

            public String getCarRAfter() {
                return carRAfter;
            }

            public void setCarRAfter(String carRAfter) {
                this.carRAfter = carRAfter;
            }

            /**
             * Plain String accessor; no format or uniqueness check is applied.
             */
            public String getCarBaseId() {
                return carBaseId;
            }

            public void setCarBaseId(String carBaseId) {
                this.carBaseId = carBaseId;
            }

            public String getIsDelete() {
                return isDelete;
            }

            /**
             * Last setter of the nested record; like every other one, it assigns without checks,
             * so null is accepted.
             */
            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }
        }
    }
}
