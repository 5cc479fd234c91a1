/*
 * Stand-in for the Active Directory of the admin console (spring/admin-context.xml, ldap.properties):
 * UnboundID's in-memory directory server listening on 127.0.0.1, filled from an LDIF file (the shipped one
 * is stubs/stub/ad/directory.ldif; its first entry is the base DN), with no schema check (AD's classes and
 * attributes as they come) and a bind user beside the entries. It also serves AD's change notification
 * control (1.2.840.113556.1.4.528) that ActiveDirectoryWatcher searches with, which UnboundID's own server
 * refuses: such a search answers nothing at first and then, for as long as it stays open, each entry in its
 * scope and filter that is added, modified or deleted, with AD's whenCreated and whenChanged (equal for a
 * new entry) and isDeleted for a deleted one. A bind with a wrong password is refused with AD's diagnostic
 * (", data 52e,": logon failure).
 * Start: java stub.ad.DirectoryServer [port [ldif [bindDN password]]] (0 or none = a free port; the port is
 * printed; defaults stubs/stub/ad/directory.ldif, "cn=Directory Manager", rgs-ldap).
 */
package stub.ad;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedAddResult;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedDeleteRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedDeleteResult;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedModifyResult;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindResult;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ReadOnlySearchRequest;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldif.LDIFReader;

public class DirectoryServer extends InMemoryOperationInterceptor {

    /** OID of AD's change notification control. */
    public static final String kNotifyControl = "1.2.840.113556.1.4.528";

    private final InMemoryDirectoryServer mServer;
    /** The open notification searches, each with the changed entries not yet sent to it. */
    private final Map<InMemoryInterceptedSearchRequest, BlockingQueue<Entry>> mWatches = new ConcurrentHashMap<>();
    private volatile boolean mStopped;

    /** Starts the directory on 127.0.0.1 (port 0 = a free one) with the entries of the LDIF file. */
    public DirectoryServer(int port, String ldif, String bindDN, String password) throws Exception {
        List<Entry> entries = new ArrayList<>();
        try (LDIFReader reader = new LDIFReader(ldif)) {
            for (Entry entry = reader.readEntry(); entry != null; entry = reader.readEntry()) {
                entries.add(entry);
            }
        }
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(entries.get(0).getParsedDN());
        config.addAdditionalBindCredentials(bindDN, password);
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), port, null));
        config.setSchema(null);
        config.addInMemoryOperationInterceptor(this);
        mServer = new InMemoryDirectoryServer(config);
        mServer.addEntries(entries);
        mServer.startListening();
    }

    /** The port listened on. */
    public int getPort() {
        return mServer.getListenPort();
    }

    /** Ends the notification searches and stops listening. */
    public void stop() {
        mStopped = true;
        mServer.shutDown(true);
    }

    /** Holds a notification search open, sending the changes in its scope; other searches go on as usual. */
    @Override
    public void processSearchRequest(InMemoryInterceptedSearchRequest request) throws LDAPException {
        if (!request.getRequest().hasControl(kNotifyControl)) {
            return;
        }
        BlockingQueue<Entry> changes = new LinkedBlockingQueue<>();
        mWatches.put(request, changes);
        try {
            while (!mStopped) {
                Entry entry = changes.poll(1, TimeUnit.SECONDS);
                if (entry != null) {
                    // fails once the client has closed the connection
                    request.sendSearchEntry(entry);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            mWatches.remove(request);
        }
        throw new LDAPException(ResultCode.CANCELED, "directory stopped");
    }

    /** Refuses a wrong password as AD does (the error code after "data", in hex). */
    @Override
    public void processSimpleBindResult(InMemoryInterceptedSimpleBindResult result) {
        BindResult bind = result.getResult();
        if (bind.getResultCode() == ResultCode.INVALID_CREDENTIALS) {
            result.setResult(new BindResult(bind.getMessageID(), ResultCode.INVALID_CREDENTIALS,
                    "80090308: LdapErr: DSID-0C09042F, comment: AcceptSecurityContext error, data 52e, v4563", null, null, null));
        }
    }

    @Override
    public void processAddResult(InMemoryInterceptedAddResult result) {
        if (result.getResult().getResultCode() == ResultCode.SUCCESS) {
            changed(result.getRequest().getDN());
        }
    }

    @Override
    public void processModifyResult(InMemoryInterceptedModifyResult result) {
        if (result.getResult().getResultCode() == ResultCode.SUCCESS) {
            changed(result.getRequest().getDN());
        }
    }

    /** Keeps the entry to be deleted for its notification. */
    @Override
    public void processDeleteRequest(InMemoryInterceptedDeleteRequest request) throws LDAPException {
        request.setProperty("entry", mServer.getEntry(request.getRequest().getDN()));
    }

    @Override
    public void processDeleteResult(InMemoryInterceptedDeleteResult result) {
        Entry entry = (Entry) result.getProperty("entry");
        if (result.getResult().getResultCode() == ResultCode.SUCCESS && entry != null) {
            notifyWatches(entry, true);
        }
    }

    private void changed(String dn) {
        try {
            Entry entry = mServer.getEntry(dn);
            if (entry != null) {
                notifyWatches(entry, false);
            }
        } catch (LDAPException e) {
            // no such entry to tell of
        }
    }

    /** Queues the entry, with AD's timestamps, for each notification search whose scope and filter it is in. */
    private void notifyWatches(Entry stored, boolean deleted) {
        Entry entry = stored.duplicate();
        entry.setAttribute("whenCreated", entry.getAttributeValue("createTimestamp"));
        entry.setAttribute("whenChanged", entry.getAttributeValue("modifyTimestamp"));
        if (deleted) {
            entry.setAttribute("isDeleted", "TRUE");
        }
        for (Map.Entry<InMemoryInterceptedSearchRequest, BlockingQueue<Entry>> watch : mWatches.entrySet()) {
            ReadOnlySearchRequest search = watch.getKey().getRequest();
            try {
                if (entry.getParsedDN().matchesBaseAndScope(new DN(search.getBaseDN()), search.getScope())
                        && search.getFilter().matchesEntry(entry)) {
                    watch.getValue().add(entry);
                }
            } catch (LDAPException e) {
                // a DN or filter that cannot be matched: not in scope
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String ldif = args.length > 1 ? args[1] : "stubs/stub/ad/directory.ldif";
        String bindDN = args.length > 3 ? args[2] : "cn=Directory Manager";
        String password = args.length > 3 ? args[3] : "rgs-ldap";
        DirectoryServer server = new DirectoryServer(port, ldif, bindDN, password);
        System.out.println("DirectoryServer listening on 127.0.0.1:" + server.getPort());
    }
}
