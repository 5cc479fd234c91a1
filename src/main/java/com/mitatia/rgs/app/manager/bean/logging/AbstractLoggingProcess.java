package com.mitatia.rgs.app.manager.bean.logging;

import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import org.apache.commons.lang.StringUtils;

/**
 * Base class for processes that write tab-delimited records to the transactional data log.
 */
public abstract class AbstractLoggingProcess extends ARGSProcess {
    static {
        // Runs once when the class loads, so the data center id and the logging switch are fixed
        // for the life of the class; a DataException while reading config fails class loading as a
        // CriticalGLERtException.
        try {
            dataCenterId = Config.getSectionNode("environment").getString("datacenterid");
            transactionLogEnabled = isTransactionLogEnabled();
        } catch (DataException e) {
            throw new CriticalGLERtException(e);
        }
    }

    /**
     * Checks whether transaction logging is turned on.
     *
     * @return boolean true if transactional data should be logged
     */
    private static boolean isTransactionLogEnabled() {
        // if the 'system.transactionLogEnabled' is not defined the default is true
        String enabled = RGSConfiguration.getInstance().getProperty("system.transactionLogEnabled");
        // An unset or empty property leaves logging on; any other value but "Y" or "TRUE" (case
        // ignored) turns it off, so "yes" disables logging.
        boolean isEnabled = true;
        if (!StringUtils.isEmpty(enabled)) {
            isEnabled = "Y".equalsIgnoreCase(enabled) || "TRUE".equalsIgnoreCase(enabled);
        }

        return isEnabled;
    }

    /**
     * When logging is off, process is never called, so subclasses need no check of their own.
     */
    public void doProcess(RGSContext context) throws RGSManagerException {
        if (transactionLogEnabled) {
            process(context);
        }
    }

    public abstract void process(RGSContext context) throws RGSManagerException;

    public abstract String getType();

    /**
     * Logs the given values as one delimited record, prefixed with the current time and the type.
     */
    @Deprecated
    public void log(Object... args) {
        StringBuilder data = new StringBuilder(args.length * 10);

        // Each argument gets a leading tab and a null becomes an empty field, so field positions
        // hold; log("a", null) gives "<millis>\t<type>\ta\t".
        data.append(System.currentTimeMillis()).append(DELIMITER).append(getType());

        for (Object arg : args) {
            data.append(DELIMITER).append((arg == null) ? "" : arg);

        }

        LogFacade.logTransactionalData(data.toString());
    }

    protected static final String dataCenterId;

    protected static final String DELIMITER = "\t";

    protected static final boolean transactionLogEnabled;
}
