/*
 * Runs the version DAO against the Robolectric application's database in one ordered sequence, so
 * each assertion depends on the calls made before it.
 */
package brameza.common.datahelper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateVesionDAOTest {

	@Test
	public void versionTableIsResetSeededUpdatedAndRead() throws Exception {
		UpdateVesionDAO dao = new UpdateVesionDAO(RuntimeEnvironment.getApplication());
		dao.createTable();
		assertEquals(0, dao.selectfunvesion());
		dao.insertFunVesion();
		assertEquals(0, dao.selectfunvesion());
		dao.update(12);
		assertEquals(12, dao.selectfunvesion());
		dao.createTable();
		assertEquals(0, dao.selectfunvesion());
		// After the reset no row has been seeded again, so the update has nothing to change and
		// the read stays 0.
		dao.update(5);
		assertEquals(0, dao.selectfunvesion());
	}
}
