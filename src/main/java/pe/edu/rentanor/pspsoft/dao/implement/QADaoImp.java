/*
 * Reads, creates and deletes QA entities through an injected JPA EntityManager, with each method
 * running in a transaction. Where the EntityManager is used, any exception is caught, its message
 * printed to standard output, and null or false returned instead.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.QADao;
import pe.edu.rentanor.pspsoft.model.QA;

@Transactional
@Repository
public class QADaoImp implements QADao {
    
    @PersistenceContext
	private EntityManager entityManager;
	
    @Override
        @Transactional
	public List<QA> getAll() {
		List<QA> list = null;
		try {
			String hql = "from QA as q";
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
	}
        
        @Override
        @Transactional
	public QA get(int id) {
		QA qa = null;
		try {
			// find gives null when no row has this id, so null means either a missing row or a
			// failure.
			qa = entityManager.find(QA.class, id);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return qa;
	}

	@Override
        @Transactional
	public QA insert(QA qa) {
		
		QA result = null;
		try {
			// merge returns a managed copy holding any generated id; the argument itself is not
			// attached.
			result = entityManager.merge(qa);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

	@Override
        @Transactional
	public QA update(QA qa) {
		return qa;
	}

        @Transactional
	@Override
	public boolean delete(int id) {
		boolean result = false;
		try {
			// If no row has the id, get returns null, merge throws, and the method returns false.
			entityManager.remove(entityManager.merge(get(id)));
			result= true;
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}
}
