/*
 * Reads and writes Solicitud rows through a container-injected JPA EntityManager inside
 * transactions. As in the Reunion DAO, any exception is printed and the method returns null, or
 * false for delete.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.SolicitudDao;
import pe.edu.rentanor.pspsoft.model.Solicitud;

@Transactional
@Repository
public class SolicitudDaoImp implements SolicitudDao {
    @PersistenceContext
	private EntityManager entityManager;
	
    @Override
    @Transactional
	public List<Solicitud> getAll() {
		List<Solicitud> list = null;
		try {
			String hql = "from Solicitud as s ";
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
	}

	@Override
        @Transactional
	public Solicitud get(int id) {
		Solicitud solicitud = null;
		try {
			// Returns null when no row has this id.
			solicitud = entityManager.find(Solicitud.class, id);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return solicitud;
	}

	@Override
        @Transactional
	public Solicitud insert(Solicitud solicitud) {
		
		Solicitud result = null;
		try {
			result = entityManager.merge(solicitud);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

	@Override
        @Transactional
	public Solicitud update(Solicitud solicitud) {
		Solicitud result = null;
		try {
			// Only asunto, descripcion and fecha_reunion are copied, and only when they are
			// non-null; all other stored fields stay as they are. An unknown id leaves nuevo null,
			// so the setter throws and the method returns null.
			Solicitud nuevo = get(solicitud.getId());
			if(solicitud.getAsunto()!=null) 
				nuevo.setAsunto(solicitud.getAsunto());
			if(solicitud.getDescripcion()!=null) 
				nuevo.setDescripcion(solicitud.getDescripcion());
                        if(solicitud.getFecha_reunion()!=null)
                                nuevo.setFecha_reunion(solicitud.getFecha_reunion());
			result = entityManager.merge(nuevo);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

        @Transactional
	@Override
	public boolean delete(int id) {
		boolean result = false;
		try {
			// Merging gives remove the managed instance it needs; an unknown id fails inside merge
			// and yields false.
			entityManager.remove(entityManager.merge(get(id)));
			result= true;
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}
}
